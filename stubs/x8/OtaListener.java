// Stand-in for the Bluetooth OTA SDK's listener (the scope vendor's OTA library, not served):
// progress in percent, an error code, and ready once the whole file has been sent.
package x8;

public interface OtaListener {

    void onProcess(float process);

    void onError(int errorCode);

    void onReady();
}
