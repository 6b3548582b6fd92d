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
    this(((ReactApplication) application).getReactNativeHost());
  }

  public ArrayList<ReactPackage> getPackages() {
    return new ArrayList<>(Arrays.<ReactPackage>asList(
      new MainReactPackage(),
      new ru.quadavan.superdelivery.dgis.DGisMapPackage()
    ));
  }
}
