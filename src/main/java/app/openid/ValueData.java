/*
 * Holds a result value and code with an absolute expiry timestamp in milliseconds, set at
 * construction.
 */
package app.openid;

public class ValueData {

    public String value;
    public int code;
    public long expiresAt;

    public ValueData(String value, int code) {
        this.value = value;
        this.code = code;
        // 默认缓存时长1天
        this.expiresAt = System.currentTimeMillis() + 24 * 60 * 60 * 1000;
    }

    @Override
    public String toString() {
        // The expiry timestamp is printed under the label "expired".
        return "ValueData{" + "value='" + value + '\'' + ", code=" + code + ", expired=" + expiresAt + '}';
    }
}
