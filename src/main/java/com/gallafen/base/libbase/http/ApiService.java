/*
 * Declares the camera's HTTP commands as a Retrofit interface, and each method returns an RxJava
 * Observable that sends its request when subscribed. Most methods call the root path with a
 * numeric custom value, a cmd code and at most one more value in par or str. Methods with the same
 * parameter list build identical requests, so only the values passed tell them apart. Replies are
 * parsed from XML into the return type's bean by the converter RetrofitClient installs. Every path
 * starts with a slash, so it resolves against the base URL's host and replaces any path in it.
 */
package com.gallafen.base.libbase.http;

import com.gallafen.base.libbase.bean.BaseBean;
import com.gallafen.base.libbase.bean.CrossOffset;
import com.gallafen.base.libbase.bean.CrossParam;
import com.gallafen.base.libbase.bean.Device;
import com.gallafen.base.libbase.bean.Function;
import com.gallafen.base.libbase.bean.FunctionStatus;
import com.gallafen.base.libbase.bean.ListLiveStream;
import com.gallafen.base.libbase.bean.QueryMenu;
import com.gallafen.base.libbase.bean.SSIDPasswordBean;
import com.gallafen.base.libbase.bean.Version;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit generates the implementation from these annotations when it is created from the
 * Retrofit that RetrofitClient builds.
 */
public interface ApiService {

    /**
     * Sends one multipart part as a POST to /OTA, and the caller builds that part with its form
     * name, file name and media type; the reply parses into a Function.
     */
    @Multipart
    @POST("/OTA")
    Observable<Function> upload(@Part MultipartBody.Part file);

    @GET("/HitTacOTA/getVersion")
    Observable<BaseBean<Version>> getOtaVersion();
    /**
     * This overload uses a different path and adds a name query; a null name makes Retrofit leave
     * the query out, so the request is just that path.
     */
    @GET("/HitTacBlueToothOTA/getVersion")
    Observable<BaseBean<Version>> getOtaVersion(@Query("name") String name);

    /**
     * Query values follow the parameter order, so custom 1 and cmd 2 give the request
     * /?custom=1&cmd=2; the reply parses into ListLiveStream.
     */
    @GET("/")
    Observable<ListLiveStream> getLiveViewStreamingFormat(@Query("custom") int custom, @Query("cmd") int cmd);

    /**
     * str is percent-encoded as a query value, so spaces or ampersands in it reach the device
     * encoded and do not split the query.
     */
    @GET("/")
    Observable<QueryMenu> queryMenuItem(@Query("custom") int custom, @Query("cmd") int cmd, @Query("str") String str);

    /**
     * Both values named in the method travel in the one str value, so the caller joins them into a
     * single string before the call.
     */
    @GET("/")
    Observable<Function> sendSSIDAndPassphrase(@Query("custom") int custom, @Query("cmd") int cmd, @Query("str") String str);

    @GET("/")
    Observable<SSIDPasswordBean> getWiFiSSIDAndPassPhrase(@Query("custom") int custom, @Query("cmd") int cmd);

    @GET("/")
    Observable<Function> wifiConnect(@Query("custom") int custom, @Query("cmd") int cmd);

    @GET("/")
    Observable<Function> reconnectWiFi(@Query("custom") int custom, @Query("cmd") int cmd);

    @GET("/")
    Observable<Function> appStartupCommand(@Query("custom") int custom, @Query("cmd") int cmd);

    @GET("/")
    Observable<Function> appCloseCommand(@Query("custom") int custom, @Query("cmd") int cmd);

    @GET("/")
    Observable<CrossParam> getCrossParam(@Query("custom") int custom, @Query("cmd") int cmd);

    /**
     * The three extra values go after custom and cmd, in this order, under the keys Cross-Type,
     * Cross-Style and Cross-Color, with the hyphens kept as written.
     */
    @GET("/")
    Observable<Function> setCrossParam(@Query("custom") int custom, @Query("cmd") int cmd, @Query("Cross-Type") int type,
                                @Query("Cross-Style") int style, @Query("Cross-Color") int color);

    @GET("/")
    Observable<Function> getCurrentOperationMode(@Query("custom") int custom, @Query("cmd") int cmd);

    @GET("/")
    Observable<Function> getDownloadURL(@Query("custom") int custom, @Query("cmd") int cmd);

    /**
     * par carries the value to apply, so custom 1, cmd 2 and par 0 give /?custom=1&cmd=2&par=0.
     */
    @GET("/")
    Observable<Function> modeChange(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int par);

    @GET("/")
    Observable<Function> getMovieSizeCapacity(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int par);

    /**
     * The reply here parses into Device instead of Function.
     */
    @GET("/")
    Observable<Device> getFileList(@Query("custom") int custom, @Query("cmd") int cmd);

    @GET("/")
    Observable<Function> getSystemMode(@Query("custom") int custom, @Query("cmd") int cmd);

    @GET("/")
    Observable<Function> getVersion(@Query("custom") int custom, @Query("cmd") int cmd);

    @GET("/")
    Observable<CrossOffset> getCrossOffset(@Query("custom") int custom, @Query("cmd") int cmd);

    @GET("/")
    Observable<Function> searchWifiAP(@Query("custom") int custom, @Query("cmd") int cmd);

    @GET("/")
    Observable<Function> getHardwareCapacity(@Query("custom") int custom, @Query("cmd") int cmd);

    /**
     * A non-2xx status or XML that cannot be parsed reaches the subscriber through onError, not
     * onNext, as with every method here.
     */
    @GET("/")
    Observable<Function> getBatteryLevel(@Query("custom") int custom, @Query("cmd") int cmd);

    /**
     * Takes a par value and parses a FunctionStatus, the same type that queryCurrentStatus returns
     * without par.
     */
    @GET("/")
    Observable<FunctionStatus> queryStatus(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int param);

    @GET("/")
    Observable<Function> getDiskFreeSpace(@Query("custom") int custom, @Query("cmd") int cmd);

    //相片数量
    @GET("/")
    Observable<Function> freeCaptureNumber(@Query("custom") int custom, @Query("cmd") int cmd);

    //获取sd卡状态
    @GET("/")
    Observable<Function> getCardStatus(@Query("custom") int custom, @Query("cmd") int cmd);

    @GET("/")
    Observable<Function> getTriggerRAWEncode(@Query("custom") int custom, @Query("cmd") int cmd);

    @GET("/")
    Observable<Function> triggerRAWEncode(@Query("custom") int custom, @Query("cmd") int cmd);

    /**
     * movie fills the path segment and Retrofit percent-encodes it, so a slash inside becomes %2F
     * and adds no path levels; custom and cmd follow as query values.
     */
    @GET("/{movie}")
    Observable<Function> getMovieFileInformation(@Path("movie") String movie, @Query("custom") int custom, @Query("cmd") int cmd);

    /**
     * Builds the same URL shape as getMovieFileInformation, so only the custom and cmd values
     * passed make the two requests differ.
     */
    @GET("/{movie}")
    Observable<Function> getVideoThumbnail(@Path("movie") String movie, @Query("custom") int custom, @Query("cmd") int cmd);

    @GET("/{movie}")
    Observable<Function> getScreenNail(@Path("movie") String movie, @Query("custom") int custom, @Query("cmd") int cmd);

    /**
     * path goes into the str query value, not into the URL path as in the three methods above.
     */
    @GET("/")
    Observable<Function> deleteOneFile(@Query("custom") int custom, @Query("cmd") int cmd, @Query("str") String path);

    /**
     * Commands that change the device, like this one, are still plain GET requests that only the
     * values passed select.
     */
    @GET("/")
    Observable<Function> deleteAllFile(@Query("custom") int custom, @Query("cmd") int cmd);

    @GET("/")
    Observable<Function> formatCard(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int par);

    @GET("/")
    Observable<Function> systemReset(@Query("custom") int custom, @Query("cmd") int cmd);

    //TV格式
    @GET("/")
    Observable<Function> setTvFormat(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int par);

    @GET("/")
    Observable<Function> setLanguage(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int par);

    /**
     * ssid is sent as the str query value, and a null ssid drops str from the request instead of
     * sending an empty value.
     */
    @GET("/")
    Observable<Function> setSSID(@Query("custom") int custom, @Query("cmd") int cmd, @Query("str") String ssid);

    @GET("/")
    Observable<Function> setPassphrase(@Query("custom") int custom, @Query("cmd") int cmd, @Query("str") String psd);

    @GET("/")
    Observable<Function> setBrightness(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int par);

    @GET("/")
    Observable<Function> capture(@Query("custom") int custom, @Query("cmd") int cmd);

    @GET("/")
    Observable<FunctionStatus> queryCurrentStatus(@Query("custom") int custom, @Query("cmd") int cmd);

    @GET("/")
    Observable<Function> captureSize(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int par);

    @GET("/")
    Observable<Function> movieRecord(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int par);

    //WiFi连接方式
    @GET("/")
    Observable<Function> setWiFiConnectionMode(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int par);

    @GET("/")
    Observable<Function> movieQualitySet(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int par);

    @GET("/")
    Observable<Function> movieRecordSize(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int par);

    @GET("/")
    Observable<Function> movieAudio(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int par);

    @GET("/")
    Observable<Function> movieDateInPrint(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int par);

    //移动侦测
    @GET("/")
    Observable<Function> motionDetection(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int par);

    //视频对比度
    @GET("/")
    Observable<Function> movieContrast(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int par);

    //录影码率
    @GET("/")
    Observable<Function> movieRecordBitrate(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int par);

    //循环录影
    @GET("/")
    Observable<Function> cyclicRecord(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int par);

    //录音开始暂停
    @GET("/")
    Observable<Function> suspenRec(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int par);

    @GET("/")
    Observable<Function> firmwareUpdate(@Query("custom") int custom, @Query("cmd") int cmd);

    @GET("/")
    Observable<Function> getUpdateFWPath(@Query("custom") int custom, @Query("cmd") int cmd);

    @GET("/")
    Observable<Function> saveMenuInfomation(@Query("custom") int custom, @Query("cmd") int cmd);

    /**
     * Each subscription sends a new request, so a repeated heartbeat needs a new subscription each
     * time.
     */
    @GET("/")
    Observable<Function> heartbeat(@Query("custom") int custom, @Query("cmd") int cmd);

    /**
     * dataTime is sent as given apart from URL encoding, and the caller supplies its format, as
     * with setDate below.
     */
    @GET("/")
    Observable<Function> setTime(@Query("custom") int custom, @Query("cmd") int cmd, @Query("str") String dataTime);

    @GET("/")
    Observable<Function> setDate(@Query("custom") int custom, @Query("cmd") int cmd, @Query("str") String dataDay);

    @GET("/")
    Observable<Function> movieHDR(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int par);

    @GET("/")
    Observable<Function> powerOff(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int par);

    /**
     * The two offsets go under the keys x-axis and y-axis; as ints they are written in decimal,
     * with a minus sign for negative values.
     */
    @GET("/")
    Observable<Function> setCoordinateOffset(@Query("custom") int custom, @Query("cmd") int cmd,
                                      @Query("x-axis") int xAxis, @Query("y-axis") int yAxis);

    @GET("/")
    Observable<Function> movieLiveViewStart(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int par);

    @GET("/")
    Observable<Function> movieLiveViewBitrate(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int par);

    @GET("/")
    Observable<Function> movieLiveViewBitRateLevelAdjust(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int par);

    @GET("/")
    Observable<Function> setIRLed(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int par);

    @GET("/")
    Observable<Function> setFrameFrozen(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int par);

    @GET("/")
    Observable<Function> setPip(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int par);

    @GET("/")
    Observable<Function> setAutoRecording(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int par);

    //设置画中画风格
    @GET("/")
    Observable<Function> setUpPIPStyle(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int par);

    @GET("/")
    Observable<Function> movieG_SensorSensitivity(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int par);

    @GET("/")
    Observable<Function> movieEv(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int par);


    //画面翻转/镜像
    @GET("/")
    Observable<Function> movieFlipMirror(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int par);

    /**
     * Takes no par, unlike most movie methods here, so the request carries only custom and cmd.
     */
    @GET("/")
    Observable<Function> movieMaxRecordTime(@Query("custom") int custom, @Query("cmd") int cmd);

    @GET("/")
    Observable<Function> movieRecordingTime(@Query("custom") int custom, @Query("cmd") int cmd);

    @GET("/")
    Observable<Function> movieTwoWayAudio(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int par);

    @GET("/")
    Observable<Function> movieTwoWayAudioSampleRate(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int par);

    @GET("/")
    Observable<Function> hdrSet(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int par);

    @GET("/")
    Observable<Function> higthVideo(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int par);

    @GET("/")
    Observable<Function> setMovieColor(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int par);

    @GET("/")
    Observable<Function> setZoom(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int par);

    @GET("/")
    Observable<Function> removeLastUser(@Query("custom") int custom, @Query("cmd") int cmd);

}
