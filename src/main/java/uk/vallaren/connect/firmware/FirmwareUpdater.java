/*
 * Upgrades the connected tracker's firmware in caller-ordered steps: check (online) or checkCached
 * (offline) finds what is available, download fills transferQueue with file bytes, transfer sends
 * them to the device one at a time through ConnectComms, and install triggers installation and
 * then disconnects. The steps share state in fields: offline picks the source, downloadQueue or
 * cached holds what was found, and transferQueue holds bytes awaiting transfer. Failures reach
 * only the handler set by onError, and they stop the watchdog started by check.
 */
package uk.vallaren.connect.firmware;

import com.google.common.collect.Lists;
import com.google.common.io.Files;

import android.net.Uri;
import android.os.Handler;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.vallaren.connect.ConnectComms;
import uk.vallaren.connect.device.ConnectDevice;
import uk.vallaren.connect.protocol.R7DeviceFileTransferDelegate;

import com.android.volley.Response;
import unnamed.RequestManager;
import com.android.volley.VolleyError;

public class FirmwareUpdater {

    /**
     * Held in a field because ConnectComms is given only a WeakReference to it; without this
     * strong reference the delegate could be collected mid-transfer and completion callbacks would
     * stop.
     */
    private R7DeviceFileTransferDelegate delegate = new FileTransferManager();

    private FirmwareUpdaterProgressCallback progressHandler;
    private FirmwareUpdaterErrorCallback errorHandler;

    private FirmwareUpdaterCallback transferCallback;

    private RequestManager volley;

    /**
     * Keyed by file name; as a TreeMap it yields files in ascending name order, e.g. app.bin
     * before boot.bin.
     */
    private TreeMap<String, byte[]> transferQueue;
    private ArrayList<URL> downloadQueue;

    /**
     * Set false by check and true by checkCached; download uses it to pick the source, and
     * transfer uses it to skip the download-count test.
     */
    private Boolean offline = false;
    private String currentTask = null;
    private FirmwareCache cache;

    /**
     * Watchdog started by check that polls the connection every 5 seconds; cleanup cancels it.
     */
    private ScheduledFuture<?> timer;

    private final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);

    private Set<FirmwareCacheRecord> cached;

    public FirmwareUpdater() {
        errorHandler = null;
        transferQueue = new TreeMap<String, byte[]>();
        downloadQueue = Lists.newArrayList();

        cache = new FirmwareCache(ConnectComms.getConnectComms().getContext());
    }

    public void onProgress(FirmwareUpdaterProgressCallback callback) {
        progressHandler = callback;
    }

    public void onError(FirmwareUpdaterErrorCallback callback) {
        errorHandler = callback;
    }

    /**
     * When a precondition fails, the error goes through sendError and callback is never called.
     */
    public void check(final FirmwareUpdaterCheckCallback callback) {
        offline = false;
        final ConnectComms comms = ConnectComms.getConnectComms();


        // Ensure there is a device connected
        if (!comms.isConnected()) {
            sendError(R7FirmwareUpdaterError.R7FirmwareUpdaterErrorNoDevice);
            return;
        }

        // Ensure we have an internet connection
        if (!comms.internetConnectionAvailable()) {
            sendError(R7FirmwareUpdaterError.R7FirmwareUpdaterErrorNoInternet);
            return;
        }

        // wait for connection to drop
        if (timer == null) {
            Runnable task = new Runnable() {
                public void run() {
                    //noinspection ConstantConditions
                    if (!ConnectComms.getConnectComms().isConnected()) {
                        sendError(R7FirmwareUpdaterError.R7FirmwareUpdaterErrorNoDevice);
                        timer.cancel(true);
                        timer = null;
                    }
                }
            };

            // Started only while no watchdog exists; it keeps polling through download and
            // transfer until cleanup runs in install, in sendError or on an up-to-date reply.
            timer = scheduler.scheduleAtFixedRate(task, 0, 5, TimeUnit.SECONDS);
        }

        // start querying
        volley = RequestManager.getInstance(comms.getContext());
        String version = comms.getCurrentDevice().getVersion();
        // Uses the last 8 characters of the device version, e.g. ABC12345678 gives 12345678; a
        // version shorter than 8 characters throws.
        String cv = version.substring(version.length() - 8);
        String url = Uri.parse("https://updates.example/Connect/Software?").buildUpon()
                .appendQueryParameter("key", comms.getActivationIdentifier())
                .appendQueryParameter("imei", comms.getHardwareIdentifier())
                .appendQueryParameter("version", cv)
                .appendQueryParameter("ble", comms.getBleVersion())
                .build().toString();
        volley.addJsonRequest(url, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // A reply without upToDate is a bad response; upToDate false means an update is
                // offered, and description and urls are then required.
                if (response.has("upToDate")) {
                    try {

                        boolean updateAvailable = !response.getBoolean("upToDate");
                        if(updateAvailable) {
                            String description = response.getString("description");
                            JSONArray urls = response.getJSONArray("urls");
                            // Cleared so that repeated checks do not accumulate URLs from earlier
                            // replies.
                            downloadQueue.clear();
                            for (int i = 0; i < urls.length(); i++) {
                                try {
                                    downloadQueue.add(new URL(urls.getString(i)));
                                } catch (MalformedURLException e) {
                                    sendError(R7FirmwareUpdaterError.R7FirmwareUpdaterErrorBadResponse);
                                }
                            }
                            callback.onComplete(true, description, urls.length());
                        } else {
                            cleanup();
                            callback.onComplete(false, null, 0);
                        }
                    } catch (JSONException e) {
                        sendError(R7FirmwareUpdaterError.R7FirmwareUpdaterErrorBadResponse);
                    }
                } else {
                    sendError(R7FirmwareUpdaterError.R7FirmwareUpdaterErrorBadResponse);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                sendError(R7FirmwareUpdaterError.R7FirmwareUpdaterErrorBadResponse);
            }
        });
    }

    /**
     * Uses the firmware cache instead of the network: only records for the device's hardware type
     * with a version above getVersionAsInt count. The description comes from whichever record the
     * set yields first, and the count is the number of cached file records.
     */
    public void checkCached(FirmwareUpdaterCheckCallback callback) {
        ConnectComms comms = ConnectComms.getConnectComms();
        ConnectDevice device = comms.getCurrentDevice();

        if (!comms.isConnected() || device == null) {
            sendError(R7FirmwareUpdaterError.R7FirmwareUpdaterErrorNoDevice);
            return;
        }

        offline = true;

        cached = cache.getCache(device.getHardwareType(), device.getVersionAsInt());

        if (cached.size() > 0) {
            FirmwareCacheRecord record = cached.iterator().next();
            callback.onComplete(true, record.description, cached.size());
        } else {
            callback.onComplete(false, null, 0);
        }
    }

    /**
     * Offline, it reads each cached record's file from record.path into transferQueue under
     * record.name and completes at once; the first unreadable file stops with a download failure,
     * leaving earlier files queued. Online, it needs a prior check that found URLs and queues one
     * request per URL.
     */
    public void download(FirmwareUpdaterCallback callback) {

        if (offline) {
            for (FirmwareCacheRecord record: cached) {
                try {
                    transferQueue.put(record.name, Files.toByteArray(new File(record.path)));
                } catch (IOException e) {
                    e.printStackTrace();
                    sendError(R7FirmwareUpdaterError.R7FirmwareUpdaterErrorDownloadFailure);
                    return;
                }
            }

            callback.onComplete();
            return;
        }

        if (downloadQueue.size() == 0) {
            sendError(R7FirmwareUpdaterError.R7FirmwareUpdaterErrorInvalidState);
            return;
        }

        for (URL url : downloadQueue) {
            downloadFile(url, callback);
        }
    }

    private void cleanup() {
        if (timer != null) {
            timer.cancel(true);
            timer = null;
        }
    }

    private void downloadFile(final URL url, final FirmwareUpdaterCallback clientCallback) {
        volley.addByteRequest(url.toString(), new Response.Listener<byte[]>() {
            @Override
            public void onResponse(byte[] response) {
                String file = url.toString().substring(url.toString().lastIndexOf('/') + 1, url.toString().length());
                transferQueue.put(file, response);
                checkAllDownloaded(clientCallback);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                sendError(R7FirmwareUpdaterError.R7FirmwareUpdaterErrorDownloadFailure);
            }
        });
    }

    /**
     * Completion is detected by size, so a failed download, which only raises an error, leaves
     * onComplete uncalled.
     */
    private void checkAllDownloaded(FirmwareUpdaterCallback callback) {
        if (downloadQueue.size() == transferQueue.size()) {
            callback.onComplete();
        }
    }

    /**
     * Returns immediately: progress and callback.onComplete fire before the delayed work, which
     * asks the device to install after 2 seconds and disconnects 2 seconds later. new Handler()
     * binds to the calling thread's Looper, so this must run on a thread that has one.
     */
    public void install(FirmwareUpdaterCallback callback) {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                final ConnectComms comms = ConnectComms.getConnectComms();
                comms.requestInstall();
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        comms.disconnect();
                    }
                }, 2000);
            }
        }, 2000);
        sendProgress(1, 1, "Done - Restarting Tracker");
        // Stopping the watchdog here keeps the planned disconnect from being reported as a
        // NoDevice error.
        cleanup();
        callback.onComplete();
    }

    /**
     * Requires at least one queued file and, online, one downloaded file per queued URL; otherwise
     * it reports an invalid state.
     */
    public void transfer(FirmwareUpdaterCallback transferCallback) {
        if (((transferQueue.size() == 0) || (!offline && (transferQueue.size() != downloadQueue.size())))) {
            sendError(R7FirmwareUpdaterError.R7FirmwareUpdaterErrorInvalidState);
            return;
        }
        this.transferCallback = transferCallback;

        checkAllTransfers();
    }

    /**
     * Sends one file per call: the first entry is removed from the queue before it is handed to
     * ConnectComms, and the delegate's fileTransferCompleted calls back here for the next one.
     * Once the queue is empty the stored callback runs and is cleared.
     */
    private void checkAllTransfers() {

        ConnectComms comms = ConnectComms.getConnectComms();
        comms.fileTransferDelegate = new WeakReference<R7DeviceFileTransferDelegate>(delegate);

        if (transferQueue.size() > 0) {

            Map.Entry<String, byte[]> entry = transferQueue.firstEntry();

            transferQueue.remove(entry.getKey());

            currentTask = "Transfering '"  + entry.getKey() + "'";

            comms.fileTransferWithData(entry.getValue(), entry.getKey());

        } else {
            transferCallback.onComplete();
            transferCallback = null;
        }

    }

    /**
     * Runs check, download, transfer and install in order on the online path; if no update is
     * available, callback completes straight away. An error reported through sendError does not
     * itself call callback.
     */
    public void simpleUpgrade(final FirmwareUpdaterCallback callback) {

        check(new FirmwareUpdaterCheckCallback() {
            @Override
            public void onComplete(Boolean available, String description, Integer names) {
                if (available) {
                    download(new FirmwareUpdaterCallback() {

                        @Override
                        public void onComplete() {
                            transfer(new FirmwareUpdaterCallback() {
                                @Override
                                public void onComplete() {
                                    install(new FirmwareUpdaterCallback() {

                                        @Override
                                        public void onComplete() {
                                            callback.onComplete();
                                        }
                                    });
                                }
                            });
                        }
                    });
                } else {
                    callback.onComplete();
                }
            }
        });
    }

    /**
     * Stops the watchdog before reporting; with no errorHandler set, the error is dropped.
     */
    private void sendError(R7FirmwareUpdaterError error) {
        cleanup();
        if (errorHandler != null) {
            errorHandler.onError(error);
        }
    }

    private void sendProgress(Integer file, Integer total, String message) {
        if (progressHandler != null) {
            progressHandler.onProgress(file, total, message);
        }
    }

    /**
     * Receives device transfer events and routes them back into the updater's progress, next-file
     * and error handling.
     */
    class FileTransferManager implements R7DeviceFileTransferDelegate {

        private FileTransferManager() {
        }

        @Override
        public void fileTransferStarted() {

        }

        @Override
        public void fileTransferProgressUpdate(int totalBytes, int bytesSent) {
            sendProgress(totalBytes, bytesSent, currentTask);
        }

        @Override
        public void fileTransferCompleted() {
            checkAllTransfers();
        }

        @Override
        public void fileTransferError() {
            sendError(R7FirmwareUpdaterError.R7FirmwareUpdaterErrorTransfer);
        }
    }
}
