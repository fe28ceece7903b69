/*
 * Holds a cached id for one app id together with a status and an absolute expiry time in
 * milliseconds; validity is checked against the current clock.
 */
package app.openid;

/**
 * 缓存对象数据
 */
public class IdCache {

    public long expireTime;
    public String appId;
    public String id;
    public int status;

    public IdCache(String appId) {
        this.appId = appId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * 是否有效
     *
     * @return true有效
     */
    public boolean isValid() {
        // A fresh object has expireTime 0, so it reads as invalid until an expiry is set.
        return expireTime > System.currentTimeMillis();
    }

    /**
     * 设置失效时间00:00:00
     */
    public void invalidate() {
        this.expireTime = 0;
    }
}
