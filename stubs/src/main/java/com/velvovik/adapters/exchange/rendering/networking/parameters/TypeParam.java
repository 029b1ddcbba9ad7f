// Stand-in for the exchange rendering SDK's app (0), device (1) and user/regs (2) parameters.
package com.velvovik.adapters.exchange.rendering.networking.parameters;

import android.content.Context;
import android.os.Build;
import com.velvovik.adapters.exchange.ExchangeTargeting;
import com.velvovik.adapters.exchange.rendering.models.openrtb.OpenRtbRequest;
import com.velvovik.adapters.exchange.rendering.sdk.SdkContextProvider;
import com.velvovik.adapters.exchange.rendering.sdk.deviceData.managers.UserConsentManager;
import com.velvovik.adapters.exchange.rendering.utils.helpers.ExchangeHelpers;
import java.util.HashMap;

public class TypeParam extends RequestParameter {
    private final int kind;

    public TypeParam(int kind) { this.kind = kind; }

    @Override
    protected void apply(OpenRtbRequest r) {
        Context c = SdkContextProvider.getContext();
        if (kind == 0) {
            if (c != null) r.object(r.root, "app").put("bundle", c.getPackageName());
        } else if (kind == 1) {
            HashMap<String, Object> device = r.object(r.root, "device");
            device.put("ua", ExchangeHelpers.userAgent);
            device.put("os", "Android");
            device.put("osv", Build.VERSION.RELEASE);
            device.put("make", Build.MANUFACTURER);
            device.put("model", Build.MODEL);
            if (c != null) {
                device.put("w", c.getResources().getDisplayMetrics().widthPixels);
                device.put("h", c.getResources().getDisplayMetrics().heightPixels);
            }
        } else {
            if (ExchangeTargeting.userId != null) r.object(r.root, "user").put("id", ExchangeTargeting.userId);
            Object m = SdkContextProvider.managers.userConsentManager;
            if (m instanceof UserConsentManager && ((UserConsentManager) m).subjectToGdpr != null)
                r.object(r.object(r.root, "regs"), "ext").put("gdpr", ((UserConsentManager) m).subjectToGdpr);
        }
    }
}
