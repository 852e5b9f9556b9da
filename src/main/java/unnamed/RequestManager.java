/*
 * Keeps one process-wide Volley queue and adds uncached GET requests to it, parsed either as JSON
 * or delivered as raw bytes. Both add methods tag requests CONNECT, give them the same retry
 * policy, enqueue them at once and return the request so the caller can keep or cancel it.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

public class RequestManager {
    private static RequestManager instance;
    private RequestQueue requestQueue;

    private RequestManager(Context context) {
        // The application context is used so the queue does not hold onto the caller's Activity or
        // other short-lived context.
        this.requestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }

    /**
     * Only the first call's context is used; later calls return the same instance.
     */
    public static synchronized RequestManager getInstance(Context context) {
        if (instance == null) {
            instance = new RequestManager(context);
        }

        return instance;
    }

    public JsonObjectRequest addJsonRequest(String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // Method 0 is Volley's GET, and the null body means no JSON is sent.
        JsonObjectRequest jsonRequest = new JsonObjectRequest(0, url, null, listener, errorListener);
        jsonRequest.setTag("CONNECT");
        jsonRequest.setShouldCache(false);
        // 50 s timeout and one retry; with multiplier 1.0 the retry's timeout grows to 50 + 50 ×
        // 1.0 = 100 s.
        jsonRequest.setRetryPolicy(new DefaultRetryPolicy((int)TimeUnit.SECONDS.toMillis(50L), 1, 1.0F));
        this.requestQueue.add(jsonRequest);
        return jsonRequest;
    }

    public ByteArrayRequest addByteRequest(String url, Response.Listener<byte[]> listener, Response.ErrorListener errorListener) {
        ByteArrayRequest byteArrayRequest = new ByteArrayRequest(0, url, listener, errorListener);
        byteArrayRequest.setTag("CONNECT");
        byteArrayRequest.setShouldCache(false);
        byteArrayRequest.setRetryPolicy(new DefaultRetryPolicy((int)TimeUnit.SECONDS.toMillis(50L), 1, 1.0F));
        this.requestQueue.add(byteArrayRequest);
        return byteArrayRequest;
    }

    public static class ByteArrayRequest extends Request<byte[]> {
        private final Response.Listener<byte[]> listener;

        public ByteArrayRequest(int method, String url, Response.Listener<byte[]> listener, Response.ErrorListener errorListener) {
            super(method, url, errorListener);
            this.listener = listener;
        }

        @Override
        protected Response<byte[]> parseNetworkResponse(NetworkResponse response) {
            // Hands back the body bytes as they came, with cache headers parsed although caching
            // is off.
            return Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response));
        }

        protected void deliverBytes(byte[] bytes) {
            this.listener.onResponse(bytes);
        }

        @Override
        protected void deliverResponse(byte[] response) {
            deliverBytes(response);
        }
    }
}
