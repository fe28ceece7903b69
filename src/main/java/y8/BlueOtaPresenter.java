package y8;

import com.gallafen.base.libbase.bean.BaseBean;
import com.gallafen.base.libbase.bean.Version;
import com.gallafen.base.libbase.http.ApiService;
import com.gallafen.base.libbase.http.NetObserver;
import com.gallafen.base.libbase.http.RetrofitClient;
import com.gallafen.base.libbase.mvp.IPresenter;

import f8.OtaView;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Asks the firmware server (ApiService.getOtaVersion) for the newest Bluetooth firmware of the scope
 * and hands its version name and file name to the view.
 */
public class BlueOtaPresenter implements IPresenter<OtaView> {
    public static final String TAG = "BlueOtaPresenter";
    // The firmware folder on the server; FirmwareDownloadDialog downloads from .../ZHD520R_BLE/<file name>.
    public static final String MODEL = "ZHD520R_BLE";

    // The firmware server is a setting (system property "firmware.server"), not RetrofitClient's device address.
    public static String firmwareServer() {
        return System.getProperty("firmware.server", "http://app.firmware.example:8066/");
    }

    private OtaView view;

    public BlueOtaPresenter(OtaView view) {
        attachView(view);
    }

    /**
     * Builds a separate Retrofit on every call, aimed at firmwareServer() but sharing
     * RetrofitClient's OkHttpClient. The view always gets one onVersionResult: a version name and
     * file name, or (null, null) when none is known.
     */
    public void requestVersion() {
        new Retrofit.Builder()
                .baseUrl(firmwareServer())
                .client(RetrofitClient.getInstance().getOkHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create()) // the server answers JSON; RetrofitClient reads XML
                .build().create(ApiService.class)
                .getOtaVersion(MODEL)
                .compose(RetrofitClient.<BaseBean<Version>>IOMain())
                .subscribe(new NetObserver<BaseBean<Version>>(TAG) {
                    @Override
                    public void onSuccess(BaseBean<Version> bean) {
                        // The reply can come after detachView has cleared the view, so the view
                        // must be checked before it is used.
                        if (!isViewAttached()) {
                            return;
                        }
                        // A null body and a body without data are both reported like a failure, as
                        // (null, null).
                        Version version = bean == null ? null : bean.data;
                        view.onVersionResult(version == null ? null : version.version, version == null ? null : version.fileName);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // On failure the loading state is cleared and the view gets the same
                        // (null, null) as an empty answer.
                        if (isViewAttached()) {
                            view.hideLoading();
                            view.onVersionResult(null, null);
                        }
                    }
                });
    }

    @Override
    public void attachView(OtaView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public OtaView getView() {
        return view;
    }

    @Override
    public boolean isViewAttached() {
        return view != null;
    }
}
