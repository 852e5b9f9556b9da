/*
 * Keeps an offline copy of firmware images. update fetches the app's firmware listing, turns every
 * listed file URL into a record, downloads each file into a folder named after its type and, only
 * if every download and save succeeds, rewrites a JSON index in the app's files directory. The
 * getCache overloads read that index back, optionally filtered by type and by newer version, for
 * FirmwareUpdater's offline path. Results come back through CachedFirmwareUpdaterCallback from the
 * request listeners, not as return values.
 */
package uk.vallaren.connect.firmware;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.google.common.io.Files;
import java.nio.charset.StandardCharsets;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.vallaren.connect.ConnectComms;

import com.android.volley.Response;
import unnamed.RequestManager;
import com.android.volley.VolleyError;

public class FirmwareCache {

    private static final String URL = "https://updates.example/APIX/Software/GetSoftwareForCache?";

    /**
     * The index sits directly in getFilesDir(); images go in sibling folders named by record type.
     */
    private static final String CACHE_FILE_NAME = "ConnectFirmwareCache.json";

    private final RequestManager volley;

    private final Context context;

    public FirmwareCache(Context context) {
        this.context = context;
        this.volley = RequestManager.getInstance(context);
    }


    /**
     * Replaces the whole index with this batch, so earlier entries drop out of it while their
     * image files stay on disk; an empty list writes {"files":[]}.
     */
    private void commitCache(List<FirmwareCacheRecord> records) throws JSONException, IOException {
        final JSONObject json = new JSONObject();

        final JSONArray files = new JSONArray();

        for (FirmwareCacheRecord record: records) {
            files.put(record.toJson());
        }

        json.put("files", files);

        Files.write(json.toString().getBytes(StandardCharsets.UTF_8), getCacheFile());
    }

    /**
     * Queues one byte request per record and tallies results with two latches used as counters,
     * never awaited: latchAll falls once per answered request, latchOk only when the bytes were
     * also saved.
     */
    private void download(final CachedFirmwareUpdaterCallback callback, List<FirmwareCacheRecord> downloads) {
        final CountDownLatch latchAll = new CountDownLatch(downloads.size());
        final CountDownLatch latchOk = new CountDownLatch(downloads.size());

        // No listener would ever fire, so the check runs here; both counts are already 0, so an
        // empty index is committed before onComplete.
        if (downloads.isEmpty()) {
            isBatchCompleted(callback, downloads, latchAll, latchOk);
            return;
        }

        for (final FirmwareCacheRecord record: downloads) {
            Response.Listener<byte[]> success = new Response.Listener<byte[]>() {
                @Override
                public void onResponse(byte[] response) {
                    callback.onProgress("Downloaded " + record.name + " [" + record.type + "]");
                    try {
                        // latchOk falls only after save returns, so a write failure leaves it
                        // short and the batch ends in an error.
                        save(record, response);
                        latchOk.countDown();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    latchAll.countDown();
                    isBatchCompleted(callback, downloads, latchAll, latchOk);
                }
            };

            Response.ErrorListener error = new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    callback.onProgress("Error Downloading " + record.name + " [" + record.type + "]");
                    Log.e("CONNECT", error.toString());
                    latchAll.countDown();
                    isBatchCompleted(callback, downloads, latchAll, latchOk);
                }
            };

            callback.onProgress("Requesting " + record.name  + " [" + record.type + "]");

            volley.addByteRequest(record.url, success, error);
        }

    }

    private File getCacheFile() {
        return new File(context.getFilesDir(), CACHE_FILE_NAME);
    }

    /**
     * Acts only on the last answer, when latchAll reaches 0. Example with three records and one
     * failed request: latchAll ends at 0 but latchOk at 1, so no index is written and onError
     * reports a download failure. If commitCache throws, control also falls through to onError.
     */
    private void isBatchCompleted(CachedFirmwareUpdaterCallback callback, List<FirmwareCacheRecord> records, CountDownLatch latchAll, CountDownLatch latchOk) {
        if (latchAll.getCount() == 0) {
            if (latchOk.getCount() == 0) {
                try {
                    commitCache(records);
                    callback.onProgress("Success!");
                    callback.onComplete();
                    return;
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                }
            } else {
                callback.onProgress("An Error Occurred");
            }
            callback.onError(R7FirmwareUpdaterError.R7FirmwareUpdaterErrorDownloadFailure);
        }
    }

    /**
     * Writes to <filesDir>/<type>/<name>, creating the single type folder if needed; records with
     * the same type and name share one file. The path is stored on the record before commitCache
     * serializes it.
     */
    private void save(FirmwareCacheRecord record, byte[] bytes) throws IOException {
        File root = new File(context.getFilesDir(), record.type);
        if (!root.exists()) {
            root.mkdir();
        }

        File file = new File(root, record.name);
        Files.write(bytes, file);

        record.path = file.getPath();
    }

    /**
     * Deletes only the index; images remain, and getCache then returns an empty set.
     */
    public void clearCache() {
        getCacheFile().delete();
    }

    /**
     * Re-reads the index on every call. A missing file or an index without a files array gives an
     * empty set; on a read or parse error the records read so far are returned.
     */
    public Set<FirmwareCacheRecord> getCache() {
        File file = getCacheFile();
        Set<FirmwareCacheRecord> records = Sets.newHashSet();
        if (file.exists()) {
            try {
                String content = Files.toString(file, StandardCharsets.UTF_8);
                JSONObject json = new JSONObject(content);
                if (json.has("files")) {
                    JSONArray files = json.getJSONArray("files");
                    for (int x = 0; x < files.length(); x++) {
                        records.add(new FirmwareCacheRecord(files.getJSONObject(x)));
                    }
                }

            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }
        }
        return records;
    }

    public Set<FirmwareCacheRecord> getCache(String hardwareType) {
        Set<FirmwareCacheRecord> records = Sets.newHashSet();

        for (FirmwareCacheRecord record: getCache()) {
            if (record.type.equals(hardwareType)) {
                records.add(record);
            }
        }

        return records;
    }

    /**
     * The version must be strictly newer: asking for version 5 with cached versions 5 and 6
     * returns only the version 6 records.
     */
    public Set<FirmwareCacheRecord> getCache(String hardwareType, Integer version) {
        Set<FirmwareCacheRecord> records = Sets.newHashSet();

        for (FirmwareCacheRecord record: getCache()) {
            if (record.type.equals(hardwareType) && record.version > version) {
                records.add(record);
            }
        }

        return records;
    }

    public void update(final CachedFirmwareUpdaterCallback callback) {
        callback.onProgress("Requesting Firmware");

        final String appId = ConnectComms.getConnectComms().getAppId();

        String url = Uri.parse(URL).buildUpon()
                .appendQueryParameter("key", appId)
                .build().toString();

        volley.addJsonRequest(url, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // A null body or one without software counts as a bad response and nothing is
                    // downloaded.
                    if (response == null || !response.has("software")) {
                        callback.onError(R7FirmwareUpdaterError.R7FirmwareUpdaterErrorBadResponse);
                        return;
                    }

                    JSONArray software = response.getJSONArray("software");

                    List<FirmwareCacheRecord> records = Lists.newArrayList();

                    // Flattens the listing into one record per file URL, copying the entry's type,
                    // version, versionFormatted and description, so an entry with two files gives
                    // two records. A missing field throws JSONException and ends the update as a
                    // bad response before any download.
                    for (int x = 0; x < software.length(); x++) {
                        JSONObject object = software.getJSONObject(x);
                        JSONArray files = object.getJSONArray("files");

                        for (int y = 0; y < files.length(); y++) {
                            FirmwareCacheRecord record = new FirmwareCacheRecord();
                            record.type = object.getString("type");
                            record.version = object.getInt("version");
                            record.versionFormatted = object.getString("versionFormatted");
                            record.description = object.getString("description");
                            record.url = files.getString(y);
                            record.name = Uri.parse(record.url).getLastPathSegment();

                            records.add(record);
                        }
                    }

                    download(callback, records);

                } catch (JSONException e) {
                    callback.onError(R7FirmwareUpdaterError.R7FirmwareUpdaterErrorBadResponse);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callback.onError(R7FirmwareUpdaterError.R7FirmwareUpdaterErrorDownloadFailure);
            }
        });
    }
}
