package com.alibaba.android.arouter.routes;

import app.my.MyFragment;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * The route table of group "my" that ARouter's annotation processor (arouter-compiler) writes from the @Route
 * annotations; that processor needs Gradle's Jetifier for AndroidX fragments, so it is written here and added by
 * BaseApplication through ARouter.addRouteGroup (without Gradle's register plugin, ARouter finds tables only by
 * scanning an installed APK's dex files).
 */
public class ARouter$$Group$$my implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The path's first segment must equal the group "my". A null parameter map means the route
        // has no typed parameters.
        atlas.put("/my/MyFragment", RouteMeta.build(RouteType.FRAGMENT, MyFragment.class, "/my/MyFragment", "my", null, -1, -2147483648));
    }
}
