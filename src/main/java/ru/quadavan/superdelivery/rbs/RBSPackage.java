/*
 * Registers the card token bridge with React Native. The package supplies one RBSModule built on
 * the app context and no view managers.
 */
package ru.quadavan.superdelivery.rbs;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RBSPackage implements ReactPackage {
    @Override // com.facebook.react.ReactPackage
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }

    @Override // com.facebook.react.ReactPackage
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // Each call builds a fresh RBSModule on the given context.
        return Arrays.asList(new NativeModule[]{new RBSModule(reactContext)});
    }
}
