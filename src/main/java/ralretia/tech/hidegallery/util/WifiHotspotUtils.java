/*
 * Starts a Wi-Fi hotspot with a fixed SSID and a random key: it switches off client Wi-Fi, calls
 * hidden WifiManager methods by reflection, waits until the hotspot reports enabled, then reads
 * back and logs the active configuration.
 */
package ralretia.tech.hidegallery.util;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.util.Log;

import java.lang.reflect.Method;
import java.security.SecureRandom;

public class WifiHotspotUtils {
    public static void turnOnHost(Context context){
        WifiManager wifimanager = (WifiManager)context.getSystemService(Context.WIFI_SERVICE);

        if(wifimanager.isWifiEnabled()){
            wifimanager.setWifiEnabled(false);
        }

        /////// Now turn on Wifi Hotspot
        WifiConfiguration netConfig = new WifiConfiguration();

        netConfig.SSID = "\"" + "tesss" + "\"";
        // Sixteen zero-padded hex digits from a random long (255 gives 00000000000000ff), wrapped
        // in double quotes like the SSID.
        netConfig.preSharedKey = "\"" + String.format("%016x", new SecureRandom().nextLong()) + "\"";

        try {
            // Not in the public WifiManager API, so it is looked up by name; if absent, the
            // exception lands in the catch below.
            Method setWifiApEnabledMethod = wifimanager.getClass().getMethod("setWifiApEnabled", WifiConfiguration.class, boolean.class);
            boolean apstatus=(Boolean) setWifiApEnabledMethod.invoke (wifimanager, netConfig,true);

            Method isWifiApEnabledmethod = wifimanager.getClass().getMethod("isWifiApEnabled");
            while (!(Boolean)isWifiApEnabledmethod.invoke(wifimanager)){};
            ///// Hotspot is on now
            int apstate;
            Method getWifiApStateMethod = wifimanager.getClass().getMethod("getWifiApState");
            apstate=(Integer)getWifiApStateMethod.invoke(wifimanager);
            Method getWifiApConfigurationMethod = wifimanager.getClass().getMethod("getWifiApConfiguration");

            // Replaces the local config with the one the system reports, so the log shows the
            // active SSID.
            netConfig=(WifiConfiguration)getWifiApConfigurationMethod.invoke(wifimanager);


            Log.e("CLIENT", "\nSSID:"+netConfig.SSID+"\n");
        } catch (Exception e) {
            Log.e("zzz", "", e);}
    }
}
