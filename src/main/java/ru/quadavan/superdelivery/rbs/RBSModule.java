/*
 * Exposes card tokenization to JavaScript over the React Native bridge. getToken turns a map of
 * card fields into CardParams, asks the payment SDK to generate a token for the rounded amount,
 * and resolves the promise with a result map. The context kept at construction is handed to a new
 * SDKCore on every call.
 */
package ru.quadavan.superdelivery.rbs;

import android.content.Context;
import android.util.Log;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;

import java.util.Map;

import net.payrdr.mobile.payment.sdk.core.SDKCore;
import net.payrdr.mobile.payment.sdk.core.TokenResult;
import net.payrdr.mobile.payment.sdk.core.model.CardParams;
import net.payrdr.mobile.payment.sdk.core.model.ParamField;

public class RBSModule extends ReactContextBaseJavaModule {
    private Context mContext;

    RBSModule(ReactApplicationContext context) {
        super(context);
        this.mContext = context;
    }

    @Override // com.facebook.react.bridge.NativeModule
    public String getName() {
        return "RBSModule";
    }

    /**
     * Reads six string entries from the bridge map and passes them by position. The value under
     * expiryMMYY fills the expiry argument.
     */
    private CardParams getCardParams(ReadableMap args) {
        String mdOrder = args.getString("mdOrder");
        String pan = args.getString("pan");
        String CVC = args.getString("cvc");
        String expDateMMYYYY = args.getString("expiryMMYY");
        String cardholder = args.getString("cardHolder");
        String pubKey = args.getString("pubKey");
        return new CardParams(mdOrder, pan, CVC, expDateMMYYYY, cardholder, pubKey);
    }

    @ReactMethod
    public void getToken(ReadableMap args, Double amount, Promise promise) {
        Log.d("LOG_TOKEN", "TOKEN");
        try {
            // Rounds half up to a whole number: 149.5 becomes 150 and 149.4 becomes 149. A null
            // amount throws here, and the promise is rejected.
            long orderPrice = Math.round(amount.doubleValue());
            CardParams cardParams = getCardParams(args);
            WritableMap map = new WritableNativeMap();
            SDKCore core = new SDKCore(this.mContext);
            TokenResult result = core.generateWithCard(cardParams, orderPrice);
            // On success the map holds type token and the token. Otherwise it holds type error and
            // an errors map keyed by each ParamField enum name, with its message as the value.
            if (result.getErrors().isEmpty()) {
                String token = result.getToken();
                map.putString("type", "token");
                map.putString("token", token);
            } else {
                map.putString("type", "error");
                WritableMap outputErrors = new WritableNativeMap();
                for (Map.Entry<ParamField, String> error : result.getErrors().entrySet()) {
                    outputErrors.putString(error.getKey().name(), error.getValue());
                }
                map.putMap("errors", outputErrors);
            }
            promise.resolve(map);
        } catch (Exception e) {
            promise.reject(e);
        }
    }
}
