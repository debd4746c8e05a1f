package app.core;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import functions.Function0;
import lambdas.Lambda;

/**
 * Resolves a VIEW intent for each of three store URIs through the shared package manager. It
 * returns a MarketProbeResult, which carries no fields.
 */
public final class MarketProbe extends Lambda implements Function0 {
    public static final MarketProbe INSTANCE = new MarketProbe();

    @Override
    public final Object invoke() {
        DeviceInfo.MarketProbeResult result = new DeviceInfo.MarketProbeResult();

        Intent intent1 = new Intent(Intent.ACTION_VIEW);
        Uri data1 = Uri.parse("market://details?id=");
        intent1.setData(data1);
        // Flag 64 is PackageManager.GET_RESOLVED_FILTER.
        DeviceInfo.getPackageManager().resolveActivity(intent1, PackageManager.GET_RESOLVED_FILTER);

        Intent intent2 = new Intent(Intent.ACTION_VIEW);
        Uri data2 = Uri.parse("appmarket://details?id=");
        intent2.setData(data2);
        DeviceInfo.getPackageManager().resolveActivity(intent2, PackageManager.GET_RESOLVED_FILTER);

        Intent intent3 = new Intent(Intent.ACTION_VIEW);
        Uri data3 = Uri.parse("https://apps.rustore.ru/app/");
        intent3.setData(data3);
        DeviceInfo.getPackageManager().resolveActivity(intent3, PackageManager.GET_RESOLVED_FILTER);

        return result;
    }

    public MarketProbe() {
        super(0);
    }
}
