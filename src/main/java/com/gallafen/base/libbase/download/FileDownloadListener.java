package com.gallafen.base.libbase.download;

import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;

/** okdownload listener with per-task and per-block speed; the caller overrides every callback it needs. */
public abstract class FileDownloadListener extends DownloadListener4WithSpeed {
}
