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

import l9.m_2;

import okhttp3.c0_2;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit interface for the device's HTTP API. Almost every call is a GET on "/" that differs
 * only by the custom, cmd and par/str query values, so the caller's cmd number picks the
 * operation, not the method name.
 */
public interface ApiService {

    /**
     * Multipart POST; the file part is sent as given, with no progress reporting here.
     */
    @Multipart
    @POST("/OTA")
    m_2<Function> upload(@Part c0_2.b_2 file);

    /**
     * Takes no name parameter, unlike the overload below which queries a different path with a
     * name.
     */
    @GET("/HitTacOTA/getVersion")
    m_2<BaseBean<Version>> getOtaVersion();
    @GET("/HitTacBlueToothOTA/getVersion")
    m_2<BaseBean<Version>> getOtaVersion(@Query("name") String name);

    /**
     * Responses are parsed as XML by the converter set in RetrofitClient, so each return type must
     * map to the device's XML reply.
     */
    @GET("/")
    m_2<ListLiveStream> getLiveViewStreamingFormat(@Query("custom") int custom, @Query("cmd") int cmd);

    @GET("/")
    m_2<QueryMenu> queryMenuItem(@Query("custom") int custom, @Query("cmd") int cmd, @Query("str") String str);

    /**
     * The str value is placed in the query string; Retrofit URL-encodes it, so spaces or symbols
     * in an SSID or passphrase are escaped.
     */
    @GET("/")
    m_2<Function> sendSSIDAndPassphrase(@Query("custom") int custom, @Query("cmd") int cmd, @Query("str") String str);

    @GET("/")
    m_2<SSIDPasswordBean> getWiFiSSIDAndPassPhrase(@Query("custom") int custom, @Query("cmd") int cmd);

    @GET("/")
    m_2<Function> wifiConnect(@Query("custom") int custom, @Query("cmd") int cmd);

    @GET("/")
    m_2<Function> reconnectWiFi(@Query("custom") int custom, @Query("cmd") int cmd);

    @GET("/")
    m_2<Function> appStartupCommand(@Query("custom") int custom, @Query("cmd") int cmd);

    @GET("/")
    m_2<Function> appCloseCommand(@Query("custom") int custom, @Query("cmd") int cmd);

    @GET("/")
    m_2<CrossParam> getCrossParam(@Query("custom") int custom, @Query("cmd") int cmd);

    /**
     * Cross-Type, Cross-Style and Cross-Color are the literal parameter names the device reads;
     * renaming them changes the request.
     */
    @GET("/")
    m_2<Function> setCrossParam(@Query("custom") int custom, @Query("cmd") int cmd, @Query("Cross-Type") int type,
                                @Query("Cross-Style") int style, @Query("Cross-Color") int color);

    @GET("/")
    m_2<Function> getCurrentOperationMode(@Query("custom") int custom, @Query("cmd") int cmd);

    @GET("/")
    m_2<Function> getDownloadURL(@Query("custom") int custom, @Query("cmd") int cmd);

    @GET("/")
    m_2<Function> modeChange(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int par);

    @GET("/")
    m_2<Function> getMovieSizeCapacity(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int par);

    @GET("/")
    m_2<Device> getFileList(@Query("custom") int custom, @Query("cmd") int cmd);

    @GET("/")
    m_2<Function> getSystemMode(@Query("custom") int custom, @Query("cmd") int cmd);

    @GET("/")
    m_2<Function> getVersion(@Query("custom") int custom, @Query("cmd") int cmd);

    @GET("/")
    m_2<CrossOffset> getCrossOffset(@Query("custom") int custom, @Query("cmd") int cmd);

    @GET("/")
    m_2<Function> searchWifiAP(@Query("custom") int custom, @Query("cmd") int cmd);

    @GET("/")
    m_2<Function> getHardwareCapacity(@Query("custom") int custom, @Query("cmd") int cmd);

    @GET("/")
    m_2<Function> getBatteryLevel(@Query("custom") int custom, @Query("cmd") int cmd);

    /**
     * Same path and parameters as the other status calls; only the par value and the
     * FunctionStatus reply type differ.
     */
    @GET("/")
    m_2<FunctionStatus> queryStatus(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int param);

    @GET("/")
    m_2<Function> getDiskFreeSpace(@Query("custom") int custom, @Query("cmd") int cmd);

    //相片数量
    @GET("/")
    m_2<Function> freeCaptureNumber(@Query("custom") int custom, @Query("cmd") int cmd);

    //获取sd卡状态
    @GET("/")
    m_2<Function> getCardStatus(@Query("custom") int custom, @Query("cmd") int cmd);

    @GET("/")
    m_2<Function> getTriggerRAWEncode(@Query("custom") int custom, @Query("cmd") int cmd);

    @GET("/")
    m_2<Function> triggerRAWEncode(@Query("custom") int custom, @Query("cmd") int cmd);

    /**
     * The movie value becomes the request path; Retrofit encodes it as one path segment, so
     * slashes in it are escaped unless encoding is disabled.
     */
    @GET("/{movie}")
    m_2<Function> getMovieFileInformation(@Path("movie") String movie, @Query("custom") int custom, @Query("cmd") int cmd);

    @GET("/{movie}")
    m_2<Function> getVideoThumbnail(@Path("movie") String movie, @Query("custom") int custom, @Query("cmd") int cmd);

    @GET("/{movie}")
    m_2<Function> getScreenNail(@Path("movie") String movie, @Query("custom") int custom, @Query("cmd") int cmd);

    /**
     * The file path goes in str as a query value, not in the URL path as with the movie calls
     * above.
     */
    @GET("/")
    m_2<Function> deleteOneFile(@Query("custom") int custom, @Query("cmd") int cmd, @Query("str") String path);

    @GET("/")
    m_2<Function> deleteAllFile(@Query("custom") int custom, @Query("cmd") int cmd);

    /**
     * Destructive on the device; the cmd and par values chosen by the caller decide what is
     * erased.
     */
    @GET("/")
    m_2<Function> formatCard(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int par);

    @GET("/")
    m_2<Function> systemReset(@Query("custom") int custom, @Query("cmd") int cmd);

    //TV格式
    @GET("/")
    m_2<Function> setTvFormat(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int par);

    @GET("/")
    m_2<Function> setLanguage(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int par);

    @GET("/")
    m_2<Function> setSSID(@Query("custom") int custom, @Query("cmd") int cmd, @Query("str") String ssid);

    @GET("/")
    m_2<Function> setPassphrase(@Query("custom") int custom, @Query("cmd") int cmd, @Query("str") String psd);

    @GET("/")
    m_2<Function> setBrightness(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int par);

    @GET("/")
    m_2<Function> capture(@Query("custom") int custom, @Query("cmd") int cmd);

    @GET("/")
    m_2<FunctionStatus> queryCurrentStatus(@Query("custom") int custom, @Query("cmd") int cmd);

    @GET("/")
    m_2<Function> captureSize(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int par);

    @GET("/")
    m_2<Function> movieRecord(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int par);

    //WiFi连接方式
    @GET("/")
    m_2<Function> setWiFiConnectionMode(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int par);

    @GET("/")
    m_2<Function> movieQualitySet(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int par);

    @GET("/")
    m_2<Function> movieRecordSize(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int par);

    @GET("/")
    m_2<Function> movieAudio(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int par);

    @GET("/")
    m_2<Function> movieDateInPrint(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int par);

    //移动侦测
    @GET("/")
    m_2<Function> motionDetection(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int par);

    //视频对比度
    @GET("/")
    m_2<Function> movieContrast(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int par);

    //录影码率
    @GET("/")
    m_2<Function> movieRecordBitrate(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int par);

    //循环录影
    @GET("/")
    m_2<Function> cyclicRecord(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int par);

    //录音开始暂停
    @GET("/")
    m_2<Function> suspenRec(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int par);

    @GET("/")
    m_2<Function> firmwareUpdate(@Query("custom") int custom, @Query("cmd") int cmd);

    @GET("/")
    m_2<Function> getUpdateFWPath(@Query("custom") int custom, @Query("cmd") int cmd);

    @GET("/")
    m_2<Function> saveMenuInfomation(@Query("custom") int custom, @Query("cmd") int cmd);

    @GET("/")
    m_2<Function> heartbeat(@Query("custom") int custom, @Query("cmd") int cmd);

    /**
     * Time and date go as separate calls, each with its value in str, so setting both takes two
     * requests.
     */
    @GET("/")
    m_2<Function> setTime(@Query("custom") int custom, @Query("cmd") int cmd, @Query("str") String dataTime);

    @GET("/")
    m_2<Function> setDate(@Query("custom") int custom, @Query("cmd") int cmd, @Query("str") String dataDay);

    @GET("/")
    m_2<Function> movieHDR(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int par);

    @GET("/")
    m_2<Function> powerOff(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int par);

    /**
     * x-axis and y-axis are the exact query keys sent with the offset values.
     */
    @GET("/")
    m_2<Function> setCoordinateOffset(@Query("custom") int custom, @Query("cmd") int cmd,
                                      @Query("x-axis") int xAxis, @Query("y-axis") int yAxis);

    @GET("/")
    m_2<Function> movieLiveViewStart(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int par);

    @GET("/")
    m_2<Function> movieLiveViewBitrate(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int par);

    @GET("/")
    m_2<Function> movieLiveViewBitRateLevelAdjust(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int par);

    @GET("/")
    m_2<Function> setIRLed(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int par);

    @GET("/")
    m_2<Function> setFrameFrozen(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int par);

    @GET("/")
    m_2<Function> setPip(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int par);

    @GET("/")
    m_2<Function> setAutoRecording(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int par);

    //设置画中画风格
    @GET("/")
    m_2<Function> setUpPIPStyle(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int par);

    @GET("/")
    m_2<Function> movieG_SensorSensitivity(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int par);

    @GET("/")
    m_2<Function> movieEv(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int par);


    //画面翻转/镜像
    @GET("/")
    m_2<Function> movieFlipMirror(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int par);

    @GET("/")
    m_2<Function> movieMaxRecordTime(@Query("custom") int custom, @Query("cmd") int cmd);

    @GET("/")
    m_2<Function> movieRecordingTime(@Query("custom") int custom, @Query("cmd") int cmd);

    @GET("/")
    m_2<Function> movieTwoWayAudio(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int par);

    @GET("/")
    m_2<Function> movieTwoWayAudioSampleRate(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int par);

    @GET("/")
    m_2<Function> hdrSet(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int par);

    @GET("/")
    m_2<Function> higthVideo(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int par);

    @GET("/")
    m_2<Function> setMovieColor(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int par);

    @GET("/")
    m_2<Function> setZoom(@Query("custom") int custom, @Query("cmd") int cmd, @Query("par") int par);

    /**
     * Takes only custom and cmd; no user is named in the request.
     */
    @GET("/")
    m_2<Function> removeLastUser(@Query("custom") int custom, @Query("cmd") int cmd);

}
