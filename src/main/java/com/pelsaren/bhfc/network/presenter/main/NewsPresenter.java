/*
 * Loads one page of the news list for the attached NewsContract.View. Status 1 goes to
 * getNewsListSuccess; any other status or a thrown error goes to getNewsListFail.
 */
package com.pelsaren.bhfc.network.presenter.main;

import com.pelsaren.bhfc.network.BasePresenter;
import com.pelsaren.bhfc.network.NetworkApi;
import com.pelsaren.bhfc.network.RxScheduler;
import com.pelsaren.bhfc.network.contract.main.NewsContract;

public class NewsPresenter extends BasePresenter<NewsContract.View> implements NewsContract.Presenter {

    @Override
    public void getNewsList(int catid) {
        if(!isViewAttached()){
            return;
        }
        NetworkApi.getInstance()
                .getApi()
                .getHomeNewsData(catid)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(newsDataBaseData -> {
                    if (newsDataBaseData.getStatus()==1){
                        mView.getNewsListSuccess(newsDataBaseData.getData());
                    }else {
                        mView.getNewsListFail(newsDataBaseData.getInfo());
                    }
                }, throwable -> {
                    mView.getNewsListFail("网络请求失败");
                });


    }


}
