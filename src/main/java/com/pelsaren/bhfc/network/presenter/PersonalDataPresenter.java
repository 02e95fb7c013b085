/*
 * Reads, changes and saves the user's profile. getPersonalData loads the profile by token.
 * uploadImage posts a base64 JPEG as a hand-built form body and returns the upload's data to the
 * view. updatePersonalData saves the head image url, nickname and sex, passing the literal "sub".
 * Nothing here links the upload result to the later save; the view carries values between them.
 * Only the save shows a loading indicator.
 */
package com.pelsaren.bhfc.network.presenter;

import android.util.Log;

import com.pelsaren.bhfc.network.BasePresenter;
import com.pelsaren.bhfc.network.NetworkApi;
import com.pelsaren.bhfc.network.RxScheduler;
import com.pelsaren.bhfc.network.contract.PersonalDataContract;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PersonalDataPresenter extends BasePresenter<PersonalDataContract.View> implements PersonalDataContract.Presenter {
    @Override
    public void getPersonalData(String token) {
        if (!isViewAttached()) {
            return;
        }
        NetworkApi.getInstance()
                .getApi()
                .getPersonalData(token)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(baseData -> {
                    if (baseData.getStatus() == 1) {
                        mView.getPersonalDataSuccess(baseData.getData());
                    } else {
                        mView.getPersonalDataFail(baseData.getInfo());
                    }
                }, throwable -> {
                    mView.getPersonalDataFail("网络请求失败");
                });
    }

    @Override
    public void uploadImage(String base64) {
        if (!isViewAttached()) {
            return;
        }
        // The image is sent as a data URI in an imgbase form field, so base64 must be bare, with
        // no prefix of its own.
        String form = "imgbase=data:image/jpeg;base64," + base64;
        // '+' in the base64 payload would be read as a space in the form body
        RequestBody body =
                RequestBody.create(MediaType.parse("form-data"), form.replace("+","%2B"));
        // form is logged before escaping, so the log shows the raw '+' while the sent body carries
        // %2B; for example, the payload "ab+c/" is sent as "ab%2Bc/", and '/' and '=' are left as
        // they are.
        Log.e("TG", "uploadImage: " + form);
        NetworkApi.getInstance()
                .getApi()
                .uploadImage(body)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(baseData -> {
                    // This log runs for every response before the status check, whatever the
                    // status turns out to be.
                    Log.e("TG", "uploadImage:uploadImageSuccess ");
                    if (baseData.getStatus() == 1) {
                        mView.uploadImageSuccess(baseData.getData());
                    } else {
                        mView.uploadImageFail(baseData.getInfo());
                    }
                }, throwable -> {
                    mView.uploadImageFail("网络请求失败");
                    // The error's own message appears only in this log; the view receives the
                    // fixed text rather than the throwable's message.
                    Log.e("TG", "uploadImage: " + throwable.getMessage());
                });
    }

    /**
     * sex is sent as the int it is given; no range is enforced here.
     */
    @Override
    public void updatePersonalData(String token, String headimgurl, String nickname, int sex) {
        if (!isViewAttached()) {
            return;
        }
        // Loading is shown only after the attachment check, and both result paths hide it before
        // reporting, so the view handles the result with the indicator already hidden.
        mView.showLoading("正在保存...");
        NetworkApi.getInstance()
                .getApi()
                .updatePersonalData(token,"sub",headimgurl,nickname,sex)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(baseData -> {
                    mView.hideLoading();
                    if (baseData.getStatus() == 1) {
                        mView.updatePersonalDataSuccess(baseData);
                    } else {
                        mView.updatePersonalDataFail(baseData.getInfo());
                    }
                }, throwable -> {
                    mView.hideLoading();
                    mView.updatePersonalDataFail("网络请求失败");
                });
    }
}
