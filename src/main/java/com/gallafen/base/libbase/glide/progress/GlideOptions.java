package com.gallafen.base.libbase.glide.progress;

import com.bumptech.glide.request.RequestOptions;

/** Request options type of this module's generated API (GlideRequests keeps its defaults as GlideOptions). */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
