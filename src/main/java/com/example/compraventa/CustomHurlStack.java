package com.example.compraventa;

import com.android.volley.toolbox.HurlStack;

/**
 * The HTTP stack that every request of the app is sent through: Volley's HurlStack, with
 * HttpURLConnection.
 */
public class CustomHurlStack extends HurlStack {
}
