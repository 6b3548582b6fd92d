/*
 * Builds the list of React packages that the app's React Native host loads. The core shell package
 * comes first, then one package for each of the app's native modules. Each call to getPackages
 * makes fresh instances. The Application constructor needs the application to implement
 * ReactApplication.
 */
package com.facebook.react;

import android.app.Application;
import com.facebook.react.shell.MainReactPackage;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The autolinking list that React Native's build generates: React Native's core package, then the
 * package of each linked npm package and local library.
 */
public class PackageList {
  private final ReactNativeHost reactNativeHost;

  public PackageList(ReactNativeHost reactNativeHost) {
    this.reactNativeHost = reactNativeHost;
  }

  public PackageList(Application application) {
    // The cast throws ClassCastException when the application does not implement ReactApplication.
    this(((ReactApplication) application).getReactNativeHost());
  }

  public ArrayList<ReactPackage> getPackages() {
    // Each call returns a new mutable ArrayList, so a caller can add or drop packages without
    // changing later calls. The order stays as listed, with MainReactPackage first.
    return new ArrayList<>(Arrays.<ReactPackage>asList(
      new MainReactPackage(),
      new ru.quadavan.superdelivery.keychain.KeychainPackage(),
      new ru.quadavan.superdelivery.device_info.AppSystemInfoPackage(),
      new ru.quadavan.superdelivery.external_browser.ExternalBrowserPackage(),
      new ru.quadavan.superdelivery.vpn_check.VpnCheckPackage(),
      new ru.quadavan.superdelivery.adjust_oaid.AdjustOaidPackage(),
      new ru.quadavan.superdelivery.sms_retriever.SMSRetrieverPackage(),
      new ru.quadavan.superdelivery.settings_provider.SettingsProviderReactPackage(),
      new ru.quadavan.superdelivery.rbs.RBSPackage(),
      new ru.quadavan.superdelivery.cloud_payment.CloudPaymentPackage(),
      new ru.quadavan.superdelivery.native_packages_platform.NativePackagesPlatformPackage(),
      new ru.quadavan.superdelivery.RNCConfig.RNCConfigPackage(),
      new ru.quadavan.superdelivery.dgis.DGisMapPackage(),
      new ru.quadavan.superdelivery.saving.SavingsIDPackage()
    ));
  }
}
