/*
 * Sends one POST request off the main thread and delivers the reply text to a
 * ServerResponseListener. onPreExecute may show a blocking progress dialog. doInBackground builds
 * the body from the JSON string when one was given, or else from the form pairs, then writes it
 * and reads the reply. onPostExecute dismisses the dialog before calling the listener with the
 * reply and the tag. Any failure, network errors included, ends as a null reply rather than an
 * exception.
 */
package network;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.valletia.pricemagistrate.Keys;

import org.apache.http.NameValuePair;
import org.json.JSONObject;

import callbacks.ServerResponseListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

/**
 * Posts form fields or a JSON body to the server and hands the reply body, with the tag it was
 * given, to the listener on the main thread. The path it is executed with is appended to
 * Keys.url(); a full URL (starting with http) is used as it is. When no reply can be read the
 * listener gets null.
 */
public class ApiRequestTask extends AsyncTask<String, Void, String> {
    /**
     * Three units of ten seconds, so 30 s for both the connect and the read timeout.
     */
    public static final int DEFAULT_TIMEOUT = 3;

    public final Context context;
    public final ServerResponseListener listener;
    /**
     * Handed back unchanged (the same String instance), since some listeners compare it with ==.
     */
    public final String tag;
    /**
     * Connect and read timeout, in tens of seconds.
     */
    public final int timeout;
    /**
     * Text of the progress dialog; null or empty means no dialog is shown.
     */
    public final String message;
    /**
     * Form pairs, used only when json is null.
     */
    public List<? extends NameValuePair> params;
    /**
     * Raw JSON body; when it is set it takes precedence over params.
     */
    public String json;
    /**
     * Set only when onPreExecute shows a dialog, so it stays null for silent requests.
     */
    public ProgressDialog progressDialog;

    public ApiRequestTask(Context context, ServerResponseListener listener, String tag, int timeout,
                          String message, List<? extends NameValuePair> params) {
        this.context = context;
        this.listener = listener;
        this.tag = tag;
        this.timeout = timeout;
        this.message = message;
        this.params = params;
    }

    public ApiRequestTask(Context context, ServerResponseListener listener, String tag, int timeout,
                          String message, String json) {
        this.context = context;
        this.listener = listener;
        this.tag = tag;
        this.timeout = timeout;
        this.message = message;
        this.json = json;
    }

    public ApiRequestTask(Context context, ServerResponseListener listener, String tag, String message,
                          JSONObject json) {
        // json.toString() runs at once, so a null JSONObject throws NullPointerException here
        // rather than inside the task.
        this(context, listener, tag, DEFAULT_TIMEOUT, message, json.toString());
    }

    @Override
    protected void onPreExecute() {
        // An empty message (background sync) shows no dialog
        if (message != null && !message.equals("") && context instanceof Activity
                && !((Activity) context).isFinishing()) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(message);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    @Override
    protected String doInBackground(String... paths) {
        HttpURLConnection connection = null;
        try {
            // Only the first argument passed to execute is used; any others are ignored.
            String path = paths[0];
            // This is a plain prefix test, so https addresses also count as full URLs.
            String address = path.startsWith("http") ? path : Keys.url() + path;
            byte[] body;
            String contentType;
            if (json != null) {
                body = json.getBytes("UTF-8");
                contentType = "application/json; charset=UTF-8";
            } else {
                body = encodeForm(params).getBytes("UTF-8");
                contentType = "application/x-www-form-urlencoded; charset=UTF-8";
            }
            connection = (HttpURLConnection) new URL(address).openConnection();
            // A timeout of 0 or less is raised to 1, so the lowest value is 10000 ms; the default
            // of 3 gives 30000 ms.
            int millis = Math.max(timeout, 1) * 10000;
            connection.setConnectTimeout(millis);
            connection.setReadTimeout(millis);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", contentType);
            connection.setRequestProperty("Accept", "application/json");
            // The fixed length lets the body stream without buffering. It must equal the number of
            // bytes written below, which holds because both come from body.
            connection.setFixedLengthStreamingMode(body.length);
            OutputStream output = connection.getOutputStream();
            output.write(body);
            output.flush();
            output.close();
            // An error status still hands over its body, which may carry the server's message
            int code = connection.getResponseCode();
            // getErrorStream can return null when the server sent no body, and the next check
            // turns that into a null reply.
            InputStream input = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            if (input == null) {
                return null;
            }
            return readAll(input);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // disconnect runs on every path, errors included, so the connection is always
            // released.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(String response) {
        // Dismissing can throw if the dialog's window is already gone. That exception is swallowed
        // so that the listener is still called.
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
        }
        // The listener is called even for a null reply, so it must handle null.
        if (listener != null) {
            listener.onServerResponse(response, tag);
        }
    }

    /**
     * Joins the pairs as name=value with & between them, URL-encoding both parts. A null list
     * gives an empty string and a null value gives an empty value: a pair named "a b" with a null
     * value becomes a+b=.
     */
    public static String encodeForm(List<? extends NameValuePair> params) throws IOException {
        StringBuilder sb = new StringBuilder();
        if (params != null) {
            for (NameValuePair pair : params) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(pair.getName(), "UTF-8"));
                sb.append('=');
                sb.append(URLEncoder.encode(pair.getValue() == null ? "" : pair.getValue(), "UTF-8"));
            }
        }
        return sb.toString();
    }

    /**
     * Reads the stream to its end in 4096-byte chunks, closes it and decodes the collected bytes
     * as UTF-8.
     */
    public static String readAll(InputStream input) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int read;
        while ((read = input.read(chunk)) != -1) {
            buffer.write(chunk, 0, read);
        }
        input.close();
        return buffer.toString("UTF-8");
    }
}
