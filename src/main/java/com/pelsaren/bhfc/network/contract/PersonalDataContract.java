package com.pelsaren.bhfc.network.contract;

import com.pelsaren.bhfc.model.BaseData;
import com.pelsaren.bhfc.model.bean.PersonalDataBean;
import com.pelsaren.bhfc.network.BaseView;

/**
 * 个人资料-契约类
 */
public interface PersonalDataContract {

    interface View extends BaseView {
        void getPersonalDataSuccess(PersonalDataBean model);

        void getPersonalDataFail(String msg);

        void updatePersonalDataSuccess(BaseData data);

        void updatePersonalDataFail(String msg);

        void uploadImageSuccess(String path);

        void uploadImageFail(String msg);
    }

    interface Presenter {

        void getPersonalData(String token);

        /**
         * The API also takes flag, which the presenter supplies.
         */
        void updatePersonalData(String token, String headimgurl, String nickname, int sex);

        /**
         * Takes the image as bare base64; the presenter builds the RequestBody and reports the
         * server path via uploadImageSuccess.
         */
        void uploadImage(String base64);
    }
}
