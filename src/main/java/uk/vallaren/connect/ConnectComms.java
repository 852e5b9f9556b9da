/*
 * Links an Android app to one Bluetooth LE tracking device at a time, and handles that device's
 * command protocol, message passing, activation and credit balance. BleCallbacks scans for
 * peripherals whose address starts with an allowed prefix, connects over GATT and maps the
 * characteristics it finds. Once the firmware, comms-board and raw-messaging reads finish,
 * tryFinishSetup builds a ConnectDevice and runs onInitialConnection. Each request becomes a
 * CommandMessage: handleFileSegments splits it into CommandFrames, CommandQueue holds them, and
 * sendQueuedCommand writes them one at a time; replies come back as notifications, which
 * TimedBuffer joins and processCommand routes by application id. Activation and credit state come
 * from HTTP or satellite messages and are stored in SharedPreferences under keys built from mac
 * and appId. init must run before getConnectComms, and enableWithApplicationIdentifier must run
 * before connecting, because it creates the command queue and message assembler.
 */
package uk.vallaren.connect;

import com.google.common.base.Splitter;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import java.nio.charset.StandardCharsets;
import org.hashids.Hashids;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import uk.vallaren.connect.device.ConnectDevice;
import uk.vallaren.connect.device.DeviceParameter;
import uk.vallaren.connect.enums.R7ActivationDesistStatus;
import uk.vallaren.connect.enums.R7ActivationError;
import uk.vallaren.connect.enums.R7ActivationMethod;
import uk.vallaren.connect.enums.R7ActivationState;
import uk.vallaren.connect.enums.R7CommandActionRequestType;
import uk.vallaren.connect.enums.R7CommandGenericAlertType;
import uk.vallaren.connect.enums.R7CommandType;
import uk.vallaren.connect.enums.R7ConnectionState;
import uk.vallaren.connect.enums.R7DeviceError;
import uk.vallaren.connect.enums.R7LockState;
import uk.vallaren.connect.enums.R7LogFileError;
import uk.vallaren.connect.enums.R7MessageStatus;
import uk.vallaren.connect.protocol.R7DeviceActivationDelegate;
import uk.vallaren.connect.protocol.R7DeviceDiscoveryDelegate;
import uk.vallaren.connect.protocol.R7DeviceFileTransferDelegate;
import uk.vallaren.connect.protocol.R7DeviceGprsDelegate;
import uk.vallaren.connect.protocol.R7DeviceLogDelegate;
import uk.vallaren.connect.protocol.R7DeviceMessagingDelegate;
import uk.vallaren.connect.protocol.R7DeviceResponseDelegate;

import com.android.volley.AuthFailureError;
import unnamed.CommandFrame;
import unnamed.CommandMessage;
import unnamed.CommandQueue;
import unnamed.DeviceCapabilities;
import unnamed.DeviceCapabilityType;
import unnamed.GattTaskQueue;
import unnamed.GenericDeviceFactory;
import unnamed.HexDump;
import com.android.volley.Response;
import unnamed.LocationParser;
import unnamed.RequestManager;
import unnamed.TimedBuffer;
import com.android.volley.VolleyError;
import unnamed.AcknowledgeCommand;
import unnamed.ActionRequestCommand;
import unnamed.SendMessageCommand;
import unnamed.InternalCommand;
import unnamed.MessageStatusCommand;
import unnamed.DeleteMessageCommand;
import unnamed.SendFileSegmentCommand;
import unnamed.GenericAlertCommand;
import unnamed.TrackerStatusCommand;
import unnamed.GprsConfigRequest;
import unnamed.GetLogIndexCommand;
import unnamed.GetLogListingCommand;
import unnamed.GetLogSegmentCommand;
import unnamed.GetNextMessageCommand;
import unnamed.GetParameterCommand;
import unnamed.PinCommand;
import unnamed.SendMessageRequest;
import unnamed.RawMessageRequest;
import unnamed.SerialDumpRequest;
import unnamed.SetGprsConfigRequest;
import unnamed.SetParameterRequest;

/**
 * One shared instance holds all connection state. Every BLE callback re-posts its work to the
 * main-looper handler, so GATT results, queue changes and delegate calls run in order on that one
 * thread.
 */
public class ConnectComms {
    /**
     * Created once by init and returned by getConnectComms; there is no way to replace or release
     * it.
     */
    private static ConnectComms instance = null;
    /**
     * Stored by init before the constructor runs, because the constructor reads it to get the
     * Bluetooth and connectivity services.
     */
    private static Context context;
    /**
     * Bound to the main looper of the context passed to init. All delegate callbacks, delayed
     * nudges and timeouts are posted here.
     */
    private static Handler handler;

	/**
	 * Filled only when the IMEI characteristic is read, with non-printable characters stripped; it
	 * stays null when the value is empty. activateIp refuses to run while this is null.
	 */
	private String imei;
    /**
     * The hash string that matched the table in enableWithApplicationIdentifier; getAppId returns
     * it unchanged.
     */
    private String applicationIdentifier;
    /**
     * Index of applicationIdentifier in applicationHashes. It goes into every command header and
     * into every activation and credit preference key. In received headers, 0 marks a system
     * message and -1 a raw message.
     */
    private short appId;
    /**
     * Random 40-bit value generated once per device address and kept under R7_MAC_<address>.
     * identifier(), every command header and the preference keys use it, so changing it orphans
     * stored activation and credit data.
     */
    private long mac;

    /**
     * Collects notification chunks from the command-notify characteristic until readMessage
     * returns a whole reply. Only enableWithApplicationIdentifier creates it, and disconnect nulls
     * it.
     */
    private TimedBuffer messageAssembler;
    /**
     * Frames waiting to be written to the command-write characteristic. sendQueuedCommand sets its
     * pending flag, and the acknowledged flag of its current frame tells onCharacteristicWrite
     * whether to send the next frame. Created only in enableWithApplicationIdentifier and nulled
     * by disconnect.
     */
    private CommandQueue commandQueue;
    /**
     * Runs GATT reads, writes and descriptor changes one after another; each BLE callback calls
     * processNext to start the next one. A new queue is built on each connect.
     */
    private GattTaskQueue gattQueue;

    /**
     * The usage timer disconnects after 120 s without command traffic. The connection timer only
     * logs after 10 s.
     */
    private Runnable usageTimeoutRunnable, connectionTimeoutRunnable;

    /**
     * Handles assigned by UUID in onServicesDiscovered and cleared in disconnect.
     * handleCharacteristicChanged routes an incoming value by comparing it with these, so a null
     * handle simply matches nothing.
     */
    private BluetoothGattCharacteristic firmwareCharacteristic = null,
            commandWriteCharacteristic = null, commandNotifyCharacteristic = null,
            inboxCharacteristic = null, outboxCharacteristic = null, imeiCharacteristic = null,
            lockCharacteristic = null, locationCharacteristic = null, batteryCharacteristic = null,
            notifyCharacteristic = null, batteryRequestCharacteristic = null, rawMessagingCharacteristic = null,
            commsBoardCharacteristic = null, nameCharacteristic = null, bleVersionCharacteristic = null;

    private BluetoothAdapter bluetoothAdapter = null;
    private BluetoothDevice bluetoothDevice = null;
    private BluetoothGatt gatt = null;

    /**
     * Built by createDevice from the advertised name and firmware string once setup finishes; null
     * before that and after disconnect. Many capability checks pass this to
     * DeviceCapabilities.isSupported.
     */
    private ConnectDevice currentDevice = null;

    /**
     * Only setConnectionState should change this, because that method also tells the discovery and
     * response delegates about the transition.
     */
    private R7ConnectionState connectionState = R7ConnectionState.R7ConnectionStateIdle;
    /**
     * Starts as Locked, and changePin and disconnect set it back to Locked. Only a read or
     * notification of the lock characteristic can move it to Unlocked.
     */
    private R7LockState lockState = R7LockState.R7LockStateLocked;

    /**
     * Stops onLeScan from reporting the same peripheral as new more than once per scan;
     * startDiscoveryAdvanced empties it.
     */
    private ArrayList<BluetoothDevice> discoveredDevices = new ArrayList();
    /**
     * Every characteristic found during service discovery, in discovery order. It backs UUID
     * lookups for reads and writes, and createDevice replays it so the device model knows which
     * UUIDs exist.
     */
    private ArrayList<BluetoothGattCharacteristic> characteristics = new ArrayList();

    /**
     * Local count of message credits. setCreditBalance persists it per mac and appId. Sends deduct
     * from it straight away, without waiting for the server.
     */
    private int creditBalance;

    private Date creditBalanceUpdated = null;
    /**
     * Compared with null by requestCreditBalanceIfMissing and returned by
     * getCreditBalanceRequested; no method of this class assigns it.
     */
    private Date creditBalanceRequested = null;
    /**
     * Time of the last satellite credit request, used to allow at most one such request every four
     * hours.
     */
    private Date satelliteCreditRequested = null;
    /**
     * Id of the last satellite credit status request, or 0 when none is outstanding. A transmitted
     * update with this id triggers a mailbox check 5 s later.
     */
    private short satelliteCreditMessageId = 0;

    /**
     * Held in memory and mirrored to preferences by saveActivationState; restoreActivationState
     * reloads it on each connection.
     */
    private R7ActivationState activationState = R7ActivationState.R7ActivationStateUnknown;
    private String activationIdentifier = null;
    private Date activationTime = null;
    private String activationAccount = null;
    /**
     * Id of the satellite activation message. When the outbox reports this id for the system app,
     * an activation nudge follows 5 s later.
     */
    private int activationMessageId = 0;

    /**
     * Delegates are held weakly, and every callback checks both the reference and get() before
     * posting. A collected delegate therefore just stops receiving events.
     */
    public WeakReference<R7DeviceDiscoveryDelegate> discoveryDelegate = null;
    public WeakReference<R7DeviceResponseDelegate> responseDelegate = null;
    public WeakReference<R7DeviceFileTransferDelegate> fileTransferDelegate = null;
    public WeakReference<R7DeviceActivationDelegate> activationDelegate = null;
    public WeakReference<R7DeviceMessagingDelegate> messagingDelegate = null;
    public WeakReference<R7DeviceGprsDelegate> gprsDelegate = null;
    public WeakReference<R7DeviceLogDelegate> logDelegate = null;

    /**
     * Matched by equality against every discovered characteristic. The command pair carries framed
     * requests (write) and replies (indications); inbox and outbox carry message counts and
     * message status updates.
     */
    private static final UUID commandWriteUuid = UUID.fromString("cf17c69c-9d80-4ffb-8fa3-f81a83170cef");
    private static final UUID commandNotifyUuid = UUID.fromString("d0701859-7e41-47b1-af19-fb305f98ab51");
    private static final UUID inboxUuid = UUID.fromString("4de3e821-2f25-4da0-b696-d06f81f46a52");
    private static final UUID outboxUuid = UUID.fromString("a7a6f930-1ad0-4a68-9d85-1228fc3e5c19");
    
    /**
     * Unlike the other UUIDs, this one and nameUuid have zero top 16 bits, which is the test
     * isStandardUuid applies to route parameter requests.
     */
    private static final UUID firmwareUuid = UUID.fromString("00002a28-0000-1000-8000-00805f9b34fb");
    private static final UUID imeiUuid = UUID.fromString("b266cf58-8aa9-4491-a3e6-4876b4ee6efc");
    private static final UUID lockUuid = UUID.fromString("049e8f08-78a3-443a-9517-58dab1ce721d");
    private static final UUID locationUuid = UUID.fromString("d6f3af9a-cea4-4220-a7ee-8eced1534af3");
    private static final UUID batteryUuid = UUID.fromString("8c0a3f8b-fccb-482a-8406-e6ad57b324f4");
    private static final UUID notifyUuid = UUID.fromString("a84c417a-3380-4a4b-a885-f926a647bb3c");
    /**
     * These three are not kept as handles. handleAttributeRequest passes them to
     * requestCharacteristic, and because their top 16 bits are non-zero, that method reads them by
     * GATT lookup in characteristics.
     */
    private static final UUID gpsRequestUuid = UUID.fromString("9c6edb37-11e7-4055-9fc7-ee27d10d6848");
    private static final UUID iridiumRequestUuid = UUID.fromString("0063046d-51f7-4c5b-be3a-37fce82a5500");
    private static final UUID batteryRequestUuid = UUID.fromString("811ce202-883e-4aea-af13-420353c05f7e");
    private static final UUID rawMessagingUuid = UUID.fromString("c7de1b97-882d-4c52-9a79-8f87bd9a9a4f");
    private static final UUID commsBoardUuid = UUID.fromString("0e1cc964-da87-4ba7-9490-05045b1d06ab");

    private static final UUID nameUuid = UUID.fromString("00002a00-0000-1000-8000-00805f9b34fb");
    private static final UUID bleVersionUuid = UUID.fromString("3022c979-a94b-47c6-ad0d-ac1daa39114d");

    // The index of an application identifier in this table is its application id
    private static final String[] applicationHashes = {"2f55d7cf4c8eef2582fd367bcc753cbc", "d3a8dc4b3dd6c9600044307bbf504ca4",
            "5e532e6935b8775aed80020ac6670c8a", "f9b610cf5baecd95b5d385932b84b8c0", "abe76ebc6011a5c24b912d0184a66b1c",
            "00a897308194b061f04d5c6fb9c677b1", "aab2d012ad1f197d609cce875dc26235", "e0e7178179f3e655031e923952f7f82b",
            "429e0259ee1b5e9393782dc8600ffd97", "61b135be0290584db143d108fdae7d6e", "8c588ada3fbc14bd21f24393c226e127",
            "fdd808d6741149c87a26ab847831f2b9", "2846831230e3059a35bddf92ce6c5191", "4bde45cf1150027a9ac0e949619df32a",
            "067ecc9533a0f8a8bbce5eb209efa790", "a5955b8da61acaa7c74126900fb90d2e", "98cacd7f347448ce8251ea4b71f4a85c",
            "0941f6d9ed74ecab83ea367204a22c8e", "bd9a2d750e598b7cd5a9e375281e03bd", "a924f83982a03a602f942e09665b130d",
            "8705e62a2e1cac9019be882fa020556b", "08e887770d9e974c16b39aa884262332", "b4444d48aa7c5a5ece3ce067c71feabc",
            "bf8a640e920b712bd902bb0b4671696f", "af088932a6ac9b6f591e7facdc927200", "7c5af63330bc0b6ea8a64d39974ccbe2",
            "efcdc476bb944e35de5e56b9d5607555", "88c6fd7cd4e2ee14fb4edbab6a24f030", "34430121e5f54ef7c2ea64830e2f993c",
            "498625844e8e3338182f2a9519f97247", "d8f51a79b8bfe06152889734c82b9763", "077cdadda7262565f4b3cf15588fc7bc",
            "9c9957c2c4008bead53d519560365943", "cbae10ee4d86090654a20bf163e90c1e", "abc241053530273f06ac1c8127f6075d",
            "f6333f53192a6243c04ce231e2ebb327", "5e01d4f5adaa621dda7f850b5f482e06", "0eceb2b15fb2694a982faa9374132177",
            "5e558c8bb298e634c759ccf8e7e48bf1", "fc693c09a16faab7806e64249b419e65", "122af895eb502e35661b5458c3f37ab2",
            "1c778d91ef0418b0d6d9f9b86fa2dad6", "429b71bf692ff2086bca3c99982dd78f", "1f1ba0df70254f2e9ccc3bc7ba88c836",
            "007b7154cc2ec1f69464d5ce4959d0a2", "bc922ae18cd7c573b1a5f83e1a2fbce3", "a4fafb274d4da599f36b2f42d23ca33e",
            "32e7577c094da4615fce453646d6a403", "a239dc94471980d660de196dd0fdccea", "00bb1bc07bcde6dc7f5b046643323ac7",
            "7ff3a3bc1d4b2baa333910ebccf26868", "19b1556afc2a38e80bb395d676c7e7e5", "5c7338074dc758a9bdb446ea64337904",
            "bbc615b279a5d0b50d09184b67548530", "d253593d60c19a516ff87f04ac112b8c", "f82786a2b7a85e9da75602ef43895491",
            "fcbd8d6df2e5ee8512b0fd98a02305bc", "908c0b4f8e6e721f18d2af994431aec5", "d630f0cf10f1da782fcc420793f255ec",
            "5dcf999f5552ba50ebab82427196f856", "5aed05eac94c9b7d695e54d5069a2450", "3ab6120bcf746a0a599053c32afc2ffd",
            "74a42e34a3559a6c43a3615229227d5a", "8dafcd8fe99e184aaae814eb17939f73", "9cc2e7af05b9ddc69065e631fbe9392e",
            "714e337be3e9d80bf6f1664a8ffda010", "8c6aa6c5cef87be4e22bcc8223fd1db9", "719f9949bc657f7df8adedb96dbe869a",
            "35a0dbb47f6fddb9c84bea07ae028d36", "a752e6d1a9f5aa8d500f2614769ff841", "6ca23ad8ddc7350f74bff63393552f2a",
            "5f47464cb92e6bacc6a9bd6155e34e37", "8e09987b51708129b6628adda93ea283", "329426dec906a35ee318fec9a09c455d",
            "e7a65894285f4fd73fa5ff1b585c302c", "2e1a74139f76e17f0132f86a8e9c81a4", "2a6be26df8e7f8a9594778819eea2449",
            "17b78ea9f8173e6fb2b99386b581652b", "6c6ef9337f747aa9499463b22225d9e0", "5307a480070689c701e7313ab254bb67",
            "d9f47f341bd2d7ef6e12c8b8dfd0e721", "44b9d7cb7aa71b767c1b4beb97b0d073", "d1f65828d71c6ba2665c0cb00bd14ca2",
            "36e0355b6dd6da92b56bd6d6619809fa", "74defe8083daa3029de2069fd34f052e", "7101147ae0c3a81c957a5651f28ce408",
            "d9b42915fa81d77bf26e45b8aaf9cfdb", "13006eeb4783786f5be341bc4802b8d6", "e50a0a8a94df91f5444c8713e2a43f09",
            "8d5ed0bb14379663d09879f0dfc6ae2d", "a865c8ecf32ddb6f7fc48ee947d205cc", "e761c9d86cab64e4f0b966133d581a1c",
            "1ad070536e79cd6e3fb4076ae30e488b", "d5bc7459cc0bf2f62722bb10f910626b", "b397bda2eb9ce3e426a4b13b39966ae9",
            "4ca7f39afc406429bf4fbe03e626acf5", "1061177f4b431b2f0d952d804c7798b5", "7de2c84eb54adec9d1b651f1dcc29906",
            "2d8578aa0cc7d8c9dd571aabbfa89583", "8a343f0139e8d5ca260bd9e463b3f3c0", "1fa0875a7471067a37edcd76d38b91b5",
            "312e1e7386532253cdbadf9f2a574bb1", "1450fdf5c295e51e39869a630e9783d7", "bf873edc8b7e82638c18db3b6a7e9616",
            "2678301d8ba6f8dc10ef1a851adb1288", "9a7087ca41ab6b14e6cbe02f4700fae8", "8266331713422103bfecfb043e175ad3",
            "420cb2aff7976ebf4af87bef35d37c73", "f42065140f6d4329588c95b53fcecccb", "63debc62ac1422715056a606531d767b",
            "7069faab785edd83818df990a85ef8c5", "bfd1f4c1a1f089669e04b8706df23dc8", "531cf4da630df3c4ad79f56186154cc5",
            "1e707aa5666d89e28e8c868b585890dd", "c754d10165293a7664db444e01b1f894", "8749a9845fa8154605a22ce820bb7fc7",
            "9720252825f66b6c93d4920f47ab0dff", "c226838b8374c5ef25df05d1a83a8691", "7c7bfe5a9d05a10c42bad9c9f3bdfc98",
            "065db86e6a397c07d3d8897d2d349831", "bda1c358c7bbb4d6c2f3ab2537959f13", "460db1845f3b1cdded467921754bea2c",
            "8b43957830bdcdd60885470740a08928", "0a7862ae0a7aa68e4a07aa060830506b", "bb44d9097cf7f9ea5ed13ac9ba79b780",
            "644450ad097efe03f916adad3a7613d8", "3083ee4ddc0dc0046d29a7c168a90b39", "cd5e7c66b8bb1d09d31ef36ca0db31dd",
            "bf16d044bc5611c99158e22e1087fda6", "6e61a0523ee1a3283bca72de147279ed", "609a3ac6032be9d5a51417f05c7343fe",
            "107abea0ee0c7f04c3331aff97ac0379", "e8fa0e0e258d8ae562e3e634618c8596", "3ccda406cd2edc8fcce0c7df6c7eb440",
            "5be0454e1b6c4c3e5130251bff72250c", "9b161812a5ec117def5a14650aee2c21", "3643ec29b43fb7ea1f75b8ac604bcc87",
            "cbe16b451e5c1c98f5297c705a010cb0", "063eecb72b1d27f1fc56cd0a03f52f71", "fce0f64ac8e15321ecfb7e9084d3e320",
            "c43e91f026d3fdffd9ff54dc2961711c", "91d7a0f660b755f2e289116bae47b002", "746db48f9d9e4e5b78c9064ae75e96c6",
            "a966b9c3b18946f8ae9d991af8f73b82", "2f483ee7aa1922a63d0efda3cc295031", "5180dbbc89939b27b94bcdc18e37e45d",
            "a7e0957187c66135a3ddc7b2f5b239d3", "56cd65427d02007f4d288d7f5d551487", "e1919359bbda766e7e7eade33e470b73",
            "6cafa1185857bb4dfa67692479f36b60", "44c972e4adb48fb6063cac8bc3003142", "02d721d47c57ff0bea0be589ef121eb4",
            "5472675c8c611914b1957686da43e9b2", "708cbef52623a20657074806fb2ad573", "81b2264ebeea8b3aea1b6f1c16124c16",
            "5e918f4ceaae7fe0bf117e47187713d7", "ef257b2bd287397d9941ec0939160dc0", "e82b36e9210d487ac356daa09f929cc6",
            "8f3f4dea8d7b086bbe6ca88559834aac", "a76cf8c230aab104753328d3163a365e", "bbdf72d55d74f1c0b0bba44f78ac544d",
            "8dbb9dfc848b2cdc8285d445caaced6a", "b5feb33f40eae72cbaaca3f0187e9462", "943bf55c5341fd3e3c90c1f1b67a8481",
            "6fcbf2d4c19bc0b1a9ea83270c276e88", "bb92fb308f419ae63964b77a00f8f92a", "9297739a6c9adaf5f29af0ce0a585e70",
            "4fedfcae07384b5e88866f14a55b96ed", "9f4423d30e33f9a2d4fb26d6cb30d4e9", "c9d2ac254f8a3892dbe02fe35c35bfea",
            "318b413e80a42d3606ff6649134cc615", "abf9372d5a7b8e53636eddf5a8dfe26d", "c87c6613ec52c91503a9dc110a44827e",
            "b342480ea26a4a47305714220e749ca3", "a35cb10f0f0f3c7ea7d49aa296bbe5ca", "19b2332bd21484b414448151167815b6",
            "629bf806eca7593689532ccb1629b00f", "09932ae68e83fc740ebcfd07fbe57007", "51287c3f8cb5f52d8919e5f7c9270a7a",
            "6e3da1f0d4a2ca3958051ab0339e71ad", "afade2a83dda605d0554b245a3c66667", "0ccee9cdcb438c87df56040487d783aa",
            "0c31a07b4b44d7e66f6ac40cded09b6f", "58390c883f3a149fdbf2753c9cc70a8c", "2130557e21c4e6af2663bd865c2c2c01",
            "efbcd310148e68e7a168a07738f7ef21", "2bd6f8ac3e956c875630d207cd8321e4", "e4e3a7fae9303e666c283e7158c739a3",
            "91d644229af0f6287e2c9639144e5add", "5a1d875ef81933203d701616f0527d8f", "12eeaca42351fa2180bb50350e778be8",
            "95489cf2fddf7a4c6b5c924224753127", "db6db62d9353e0e1d89becac25189641", "780bf20b69421c74608af8b96e71d755",
            "e7b5a970cfe860b3abf1ebaa2d4fd478", "21d17e25310717bfbe421a095b6cb9f3", "b3e8e1e0c4126f0b85f616aaf58ba22f",
            "c77f0a0268338fe45a68f7d581cf2f5b", "a18a15fb910a8983d7a51532aa23c853", "f2ed080389078b3fbea5b448f1bd2438",
            "838408bbdcad583ba8a2c84439880c9b", "b92bc91406a0cf0cc800eaea72bbf2c3", "8aafc572de76921aea7528abe775a53a",
            "b7e85821836438c50cd1ed3772ae4352", "95d610bf881737c0a5357b520d81fdae", "84c156bc88570cd5ce05ce8baf034e4d",
            "02742d1878b505ee367a47f22d3852f0", "d8bc96be8c643118660142bd6ccace50", "c0541bd5fc2b884dd32309da7703053c",
            "c8b4d1ca536ee30ff39bd1903a356492", "011af9cffb6225187e2164b2128ba127", "982c8a1dce3d2365e325e7d943bd1c8b",
            "a197b33412f7749e4830f7693093827c", "dbf47aeb0db228a579bb80880169d639", "b6bdea7dd29f3c78735e8e1b7d6f8453",
            "ff540498e0aaccb5b938289befc2de17", "e9846a7423afb81970773308413ee37a", "c949f561a315ffd258ea6e4e5e2cc419",
            "e3efbf09ffa91416d3bec2cb68a7e712", "3e048897486ce1bec7798e470fd85bc6", "00932c1e5d955ac1f3946740154bc39c",
            "00ab6f0c2cb278a2fed2eb97a66268d3", "4a9cb2800e9e4c69f1664701a21b6441", "d5ec44af390201688d7c2f6fa827e835",
            "ee217ea43d21ddddd50c840bc608500c", "a4aba16726129221af4ae5c132bfc953", "38d8fff97120ad7b543a8cf179e98ab3",
            "c19789551180509a6fa0699a2333e8ad", "3f7f43b66773788a938493fb65becb77", "486d8b1af72cd9ffc2f50639c001327a",
            "9f4c4ffaced660b70ef1750af6b257a2", "370e5e05bec6775c0f79a8afe3e1e640", "c42017f9abeba544578a47eec56318e9",
            "5b1b63e6e039312dddaa907fef4d266b", "f7f88ba9da428dc491c24c8e446316b0", "46433e54a48994ce5dbe3f503181f6ab",
            "976baad392a31557a02a6aeef2a61ed7", "7408e7861ff4d4128cc93ddcc94b24fd", "21dfbcc058b9a643f5b8a9a8ddc1d0c0",
            "962dea1eba4687013da86e12edd06a69", "b03cf2cec525bfc3ea19cdff17ca8e70", "50ca6fb7e933fdfb4d95bfdcaa91df93",
            "51c3c25b4ee1fcaf5b9fd02d6b10347a", "5c9660db1287912d7f7fe9960d198aa4", "b6f444e6a867bcfc219fb19609d7ac21",
            "82e5e8f0da8549a6642a87a026454540", "2c3e5f85239506d6457f8ed4e947c258", "af9f66e46da6a4cd7c8d4d38dd3038d9",
            "4787aaabe88df4d15b54aa4fe4696f4f", "9909567e86d57e4ce67dbd593e3a6e29", "bbe462d56814a3c7b49cf7312845225f",
            "c07fa639475922bf9a93613c9c6edf91", "c92008fdb811da103bedcdd802757325", "5dcd1a5d4bdf8678cc17db3005356cdd",
            "40f77abfef040444d120ee3efed640d1", "a119dea9f5d437324731c07a0e6c0483"};

    /**
     * setupComplete stops onInitialConnection from running twice per connection. The three ready
     * flags record which setup reads have finished; connect clears all four before opening GATT.
     */
    private boolean usageTimeoutDisabled, setupComplete, firmwareReady, commsBoardReady, rawMessagingReady;
    /**
     * Last name passed to deviceNameUpdated, so a re-read that returns the same name raises no
     * callback.
     */
    private String deviceName;

    /**
     * When true, onLeScan reports every repeat sighting of a known peripheral with its signal
     * strength, not just the first sighting.
     */
    private boolean scanUpdatesEnabled = false;

    /**
     * Can only succeed once: a second call finds context already set and throws. The handler must
     * exist before the constructor runs, because the constructor's setConnectionState call can
     * post to it.
     */
    public static void init(Context _context) {
    	synchronized(ConnectComms.class) {
            if(context != null) {
                throw new RuntimeException();
            } else {
                context = _context;
                handler = new Handler(context.getMainLooper());
                instance = new ConnectComms();
            }
        }
    }

    /**
     * Throws until init has run, so callers get a stable instance or an immediate failure, never
     * null.
     */
    public static ConnectComms getConnectComms() {
        if(instance == null) {
            throw new RuntimeException();
        }

        return instance;
    }
    
    /**
     * Asks the adapter to switch on if it is off; a false result from enable() is only logged. The
     * single BleCallbacks object is created here and serves both LE scanning and GATT events. No
     * delegates can be set yet, so the Idle state change notifies no one.
     */
    protected ConnectComms() {
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager.getAdapter();

        if (bluetoothAdapter != null) {
            if (!bluetoothAdapter.isEnabled()) {
                Log.i("CONNECT", "BLE OFF TURNING ON");
                if (!bluetoothAdapter.enable()) {
                    Log.i("CONNECT", "BLE AIR PLANE");
                }
            } else {
                Log.i("CONNECT", "BLE OK");
            }
        } else {
            Log.i("CONNECT", "NO BLE");
        }

        this.scanCallback = new BleCallbacks();
        this.creditBalance = 0;
        this.creditBalanceUpdated = null;
        this.creditBalanceRequested = null;
        this.satelliteCreditRequested = null;
        this.satelliteCreditMessageId = 0;
        this.setConnectionState(R7ConnectionState.R7ConnectionStateIdle);
    }

    /**
     * Checks the active network: with a connected network, activation goes to the HTTP gateway;
     * otherwise it is sent to the device as a satellite message.
     */
    public void activate(String login, String password) {
    	if(this.internetConnectionAvailable()) {
    		this.activateIp(login, password);
    	} else {
    		this.activateSatellite(login, password);
    	}
    }

    /**
     * Removes the stored activation keys for the current mac and appId and sets the state to
     * Pending. A request already sent is not withdrawn.
     */
    public void activateCancel() {
        this.clearActivationState();
    }

    /**
     * Needs imei, which becomes available only after the IMEI characteristic has been read during
     * setup. The reply counts as success only when it contains publicKey: that key is saved as the
     * activation identifier, contactName as the account, and any creditBalance becomes the new
     * balance.
     */
    public void activateIp(final String login, final String password) {
        if(this.imei == null) {
            Log.e("CONNECT", "NO IMEI - Device not ready, try again");
            if (this.activationDelegate != null && activationDelegate.get() != null) {
                handler.post(new Runnable() {
                    public void run() {
                        activationDelegate.get().activationFailed(R7ActivationError.R7ActivationErrorDeviceNotReady);
                    }
                });
            }
        } else {
            String url;
            String manufacturer = Build.MODEL;
            manufacturer.trim();
            final String model = "Android Device".trim();
            // Uri.Builder encodes every query value, so login and password can hold reserved
            // characters. mac goes as a decimal string, and getVersion gives the library version.
            url = Uri.parse("https://gateway.example/Connect/Activate?").buildUpon()
                    .appendQueryParameter("app", String.valueOf(this.appId))
                    .appendQueryParameter("mac", String.valueOf(this.mac))
                    .appendQueryParameter("login", login)
                    .appendQueryParameter("password", password)
                    .appendQueryParameter("imei", this.imei)
                    .appendQueryParameter("deviceModel", manufacturer)
                    .appendQueryParameter("deviceName", model)
                    .appendQueryParameter("connect", this.getVersion())
                    .build()
                    .toString();

            // activationStarted is posted before the request is queued, so on the handler thread
            // the delegate sees it before any result.
            if (this.activationDelegate != null && this.activationDelegate.get() != null) {
                handler.post(new Runnable() {
                    public void run() {
                        activationDelegate.get().activationStarted(R7ActivationMethod.R7ActivationMethodInternet);
                    }
                });
            }

            // The raw Listener casts each response to JSONObject, so addJsonRequest must deliver
            // JSON objects.
            RequestManager.getInstance(context).addJsonRequest(url, new Response.Listener() {
                public void handleJsonResponse(JSONObject response) {
                    Log.i("CONNECT", response.toString());

                    try {
                        // A reply without publicKey is reported as an authentication failure, even
                        // though the HTTP request itself succeeded.
                        if (response.has("publicKey")) {
                            String deviceName = null;
                            String contactName = null;
                            if (response.has("previousDeviceName")) {
                                deviceName = response.getString("previousDeviceName");
                            }

                            if (response.has("contactName")) {
                                contactName = response.getString("contactName");
                            }

                            String activationIdentifier = response.getString("publicKey");
                            // Saved with message id 0, which keeps a satellite activation message
                            // id from matching later outbox updates.
                            ConnectComms.this.saveActivationState(R7ActivationState.R7ActivationStateActivated, activationIdentifier, contactName, 0);

                            if (response.has("creditBalance")) {
                                int creditBalance = response.getInt("creditBalance");
                                ConnectComms.this.setCreditBalance(creditBalance);
                            }

                            if (ConnectComms.this.activationDelegate != null && ConnectComms.this.activationDelegate.get() != null) {
                                final String finalDeviceName = deviceName;
                                final String finalContactName = contactName;
                                handler.post(new Runnable() {
                                    public void run() {
                                        // Reads the field that saveActivationState has just set,
                                        // which holds the same value as the local publicKey
                                        // string.
                                        activationDelegate.get().activationCompleted(ConnectComms.this.activationIdentifier, finalDeviceName, finalContactName);
                                    }
                                });
                            }
                        } else {
                            if (ConnectComms.this.activationDelegate != null && ConnectComms.this.activationDelegate.get() != null) {
                                handler.post(new Runnable() {
                                    public void run() {
                                        activationDelegate.get().activationFailed(R7ActivationError.R7ActivationErrorAuthentication);
                                    }
                                });
                            }
                        }
                    } catch (JSONException e) {
                        // getInt can throw when creditBalance is not numeric. The activation saved
                        // just before stays in place while the delegate hears of a communication
                        // error.
                        e.printStackTrace();
                        if (ConnectComms.this.activationDelegate != null && ConnectComms.this.activationDelegate.get() != null) {
                            handler.post(new Runnable() {
                                public void run() {
                                    activationDelegate.get().activationFailed(R7ActivationError.R7ActivationErrorCommunication);
                                }
                            });
                        }
                    }
                }

                @Override
                public void onResponse(Object response) { handleJsonResponse((JSONObject) response); }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(final VolleyError error) {
                    if (ConnectComms.this.activationDelegate != null && ConnectComms.this.activationDelegate.get() != null) {
                        handler.post(new Runnable() {
                            public void run() {
                                // Volley raises AuthFailureError for authentication rejections, so
                                // those map to an authentication error; timeouts and other
                                // failures map to a communication error.
                                if (error instanceof AuthFailureError) {
                                    activationDelegate.get().activationFailed(R7ActivationError.R7ActivationErrorAuthentication);
                                } else {
                                    activationDelegate.get().activationFailed(R7ActivationError.R7ActivationErrorCommunication);
                                }
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Requires a connection, no existing activation and non-empty credentials; otherwise the
     * delegate gets a state error. The state is saved as Activating before the command is queued,
     * then saved again with the command's status as the message id. The outbox handler watches for
     * that id to start activation nudges.
     */
    public void activateSatellite(final String login, final String password) {
    	if(this.isConnected() && !this.isActivated() && !Strings.isNullOrEmpty(login) && !Strings.isNullOrEmpty(password)) {
    		this.saveActivationState(R7ActivationState.R7ActivationStateActivating, null, null, 0);

            if(this.activationDelegate != null && this.activationDelegate.get() != null) {
                handler.post(new Runnable() {
                    public void run() {
                        activationDelegate.get().activationStarted(R7ActivationMethod.R7ActivationMethodSatellite);
                    }
                });
            }

    		// The credentials travel in a SendMessageCommand addressed with this app's mac and
    		// appId and a fresh random id.
    		SendMessageCommand smc = new SendMessageCommand(mac, appId, login, password, this.generateMessageId());
    		this.handleFileSegments(smc);
    		this.saveActivationState(R7ActivationState.R7ActivationStateActivating, null, null, (int)smc.getStatus());
    	} else {
            if(this.activationDelegate != null && this.activationDelegate.get() != null) {
                handler.post(new Runnable() {
                    public void run() {
                        activationDelegate.get().activationFailed(R7ActivationError.R7ActivationErrorState);
                    }
                });
            }
    	}
    }

    /**
     * Takes only frames still queued; a log frame already written to the device still gets its
     * reply through processCommand.
     */
    public void cancelLogRequests() {
        if(this.isConnected()) {
            commandQueue.removeByType(R7CommandType.R7CommandTypeGetLogSegment);
            commandQueue.removeByType(R7CommandType.R7CommandTypeGetLogIndex);
            commandQueue.removeByType(R7CommandType.R7CommandTypeGetLogListing);
        }
    }

    /**
     * Refused when disconnected or locked. The local state goes to Locked before the command is
     * queued, so lock-gated calls fail until the lock characteristic reports Unlocked again.
     */
    public void changePin(short current, short newPin) {
        if(this.isConnected() && !this.isLocked()) {
            this.lockState = R7LockState.R7LockStateLocked;
            this.handleFileSegments(new PinCommand(mac, appId, current, newPin));
        } else {
            this.notifyStateError();
        }
    }

    /**
     * Bits 1 and 2 of the first comms-board byte hold a revision code. For example 0x05: (0x05 &
     * 0x06) >> 1 = 2, the third label. Code 3 means no board; an empty or unread value stays
     * "Unknown".
     */
    public String commsVersionAttached() {
        String version = "Unknown";

        if(DeviceCapabilities.isSupported(this.currentDevice, DeviceCapabilityType.DeviceCapabilityTypeCommsBoard)) {
            if (this.commsBoardCharacteristic != null) {
                byte[] value = this.commsBoardCharacteristic.getValue();

                if (value != null && value.length > 0) {
                    int commsValue = (value[0] & 0x06) >> 1;
                    if (commsValue == 0) {
                        version = "Rev A/B";
                    } else if (commsValue == 1) {
                        version = "Rev C";
                    } else if (commsValue == 2) {
                        version = "Griffin";
                    } else if (commsValue == 3) {
                        version = "Not Installed";
                    }
                }
            }
        }

        return version;
    }

    /**
     * Ignored unless the state is Ready or Discovering. stopDiscovery runs first and sets Ready or
     * Idle; the runnable then sets Connecting. The mac is looked up by device address, and a
     * stored 0 counts as missing, so a new one is generated and committed.
     */
    public void connect(final String _uuid) {
        if(this.connectionState == R7ConnectionState.R7ConnectionStateReady || this.connectionState == R7ConnectionState.R7ConnectionStateDiscovering) {
            this.stopDiscovery();
            final String uuid = _uuid;

            handler.post(new Runnable() {
                @Override
                public void run() {
                    Log.d("CONNECT", "CONNECTING");
                    ConnectComms.this.setConnectionState(R7ConnectionState.R7ConnectionStateConnecting);

                    SharedPreferences sharedPreferences = context.getSharedPreferences("uk.vallaren.connect", Context.MODE_PRIVATE);

                    String macPref = "R7_MAC_" + uuid;
                    if(sharedPreferences.contains(macPref) && sharedPreferences.getLong(macPref, 0) > 0) {
                        mac = sharedPreferences.getLong(macPref, 0);
                        Log.d("CONNECT", "ID GOT " + mac);
                    } else {
                        SharedPreferences.Editor editor = sharedPreferences.edit();

                         mac = ConnectComms.this.generateIdentifier();

                        editor.putLong(macPref, mac);
                        editor.commit();

                        Log.d("CONNECT", "ID MDE " + mac);
                    }

                    // Cleared before connectGatt, so readiness from an earlier connection cannot
                    // finish setup for this one.
                    ConnectComms.this.setupComplete = false;
                    ConnectComms.this.firmwareReady = false;
                    ConnectComms.this.commsBoardReady = false;
                    ConnectComms.this.rawMessagingReady = false;
                    bluetoothDevice = bluetoothAdapter.getRemoteDevice(uuid);
                    // autoConnect is false, so connectGatt connects directly and fails if the
                    // device is out of range. GATT callbacks go to scanCallback and are re-posted
                    // to this handler, so they run after this runnable has created gattQueue.
                    gatt = bluetoothDevice.connectGatt(context, false, scanCallback);
                    // Invokes the hidden refresh method on the new gatt so that service discovery
                    // does not reuse a cached service table for this address.
                    ConnectComms.this.refreshGattCache(gatt);

                    gattQueue = new GattTaskQueue(gatt);
                }
            });
        }
    }
    
    public String convertDataToString(byte[] data) {
        return new String(data, StandardCharsets.UTF_8);
    }

    public byte[] convertStringToData(String str) {
        return str.getBytes(StandardCharsets.UTF_8);
    }
    
    // How many 'credits' would it take to send this message
    public int creditsForMessageWithData(byte[] data) {
        return (int) Math.ceil(((float) data.length / (float) 5) / 10.0f);
    }

    /**
     * Uses the same 50-per-credit rule but counts UTF-16 characters. For text with multi-byte
     * characters this can give fewer credits than creditsForMessageWithData on the UTF-8 bytes
     * that sendMessageWithString actually sends.
     */
    public int creditsForMessageWithString(String message) {
        return (int) Math.ceil(((float) message.length() / (float) 5) / 10.0f);
    }

    /**
     * Returns the hardware address of the connected device, the same string connect takes, or null
     * when there is no device.
     */
    public String currentUuid() {
        String uuid = null;
        
        if(this.bluetoothDevice != null) {
            uuid = bluetoothDevice.getAddress();
        }
        
        return uuid;
    }

    /**
     * Cancels any pending usage timeout, and scheduleUsageTimeout then schedules nothing while the
     * flag is set. trimMemory also reads this flag, so backgrounding no longer disconnects.
     */
    public void disableUsageTimeout() {
        Log.w("CONNECT", "disableUsageTimeout");
        this.usageTimeoutDisabled = true;
        this.scheduleUsageTimeout(false);
    }

    /**
     * Can run more than once: later calls skip the null gatt but still reset state and post
     * deviceDisconnected again. Closing the gatt releases the client, and clearing every handle
     * stops late notifications from matching any route.
     */
    public void disconnect() {
        if(this.gatt != null) {
            this.gatt.disconnect();
            this.gatt.close();
        }

        this.firmwareCharacteristic = null;
        this.nameCharacteristic = null;
        this.bleVersionCharacteristic = null;
        this.commandWriteCharacteristic = null;
        this.commandNotifyCharacteristic = null;
        this.inboxCharacteristic = null;
        this.outboxCharacteristic = null;
        this.imeiCharacteristic = null;
        this.lockCharacteristic = null;
        this.locationCharacteristic = null;
        this.batteryCharacteristic = null;
        this.notifyCharacteristic = null;
        this.batteryRequestCharacteristic = null;
        this.rawMessagingCharacteristic = null;
        this.commsBoardCharacteristic = null;

        this.bluetoothDevice = null;
        this.gatt = null;

        this.currentDevice = null;
        this.deviceName = null;

        this.scheduleUsageTimeout(false);
        this.lockState = R7LockState.R7LockStateLocked;
        this.characteristics.clear();
        // The command queue and message assembler are dropped here and created again only in
        // enableWithApplicationIdentifier.
        this.commandQueue = null;
        this.messageAssembler = null;
        this.gattQueue = null;

        this.setConnectionState(R7ConnectionState.R7ConnectionStateIdle);

        handler.post(new Runnable() {
            public void run() {
                if(responseDelegate != null && responseDelegate.get() != null) {
                    responseDelegate.get().deviceDisconnected();
                }
            }
        });
    }
    
    /**
     * Clears the flag and starts a fresh 120 s timer; sendQueuedCommand restarts that timer after
     * every frame it sends.
     */
    public void enableUsageTimeout() {
        Log.w("CONNECT", "enableUsageTimeout");
        this.usageTimeoutDisabled = false;
        this.scheduleUsageTimeout(true);
    }

    
    /**
     * Searches the table case-insensitively, and the matching index becomes appId; an unknown or
     * null identifier throws. It builds a fresh characteristic list, command queue and message
     * assembler, then moves to Ready and posts deviceReady only when the adapter is enabled,
     * otherwise to Off.
     */
    public void enableWithApplicationIdentifier(String appId) {
        short found = -1;

        if(appId != null) {
            for(short i = 0; i < applicationHashes.length; i++) {
                if(applicationHashes[i].equalsIgnoreCase(appId)) {
                    found = i;
                    break;
                }
            }
        }

        if(found != -1) {
            this.appId = found;
            this.applicationIdentifier = appId;
            this.characteristics = new ArrayList();
            this.commandQueue = new CommandQueue();
            this.messageAssembler = new TimedBuffer();

            if(this.bluetoothAdapter != null) {
                if(this.bluetoothAdapter.isEnabled()) {
                    this.setConnectionState(R7ConnectionState.R7ConnectionStateReady);
                    if(this.responseDelegate != null && this.responseDelegate.get() != null) {
                        handler.post(new Runnable() {
                            public void run() {
                                responseDelegate.get().deviceReady();
                            }
                        });

                    }
                } else {
                    this.setConnectionState(R7ConnectionState.R7ConnectionStateOff);
                }
            } else {
                this.setConnectionState(R7ConnectionState.R7ConnectionStateOff);
            }

        } else {
            throw new RuntimeException(); // Unknown application identifier
        }
    }

    public String encodeCode7(String _uuid) {
        String value = "-";

        if(_uuid != null) {
            List<String> tokens = Splitter.on(" ").splitToList(_uuid);
            if(tokens.size() == 2) {
                try {
                    int serial = Integer.valueOf(tokens.get(tokens.size() - 1));
                    Hashids encoder = new Hashids("CODE7_SALT_PLACEHOLDER", 6, "ABCDEFGHJKLMNPQRSTUVWXYZ");
                    value = encoder.encode(serial);

                    try {
                        if(value.length() == 6) {
                            value = value.substring(0, 3) + "-" + value.substring(3, 6);
                        }
                    } catch(NumberFormatException e) {
                        // Do not care
                    }
                } catch(NumberFormatException e) {
                    // Do not care
                }
            }
        }

        return value;
    }

    /**
     * Requires a connection and an unlocked device; otherwise the delegate gets a state error.
     */
    public void factoryReset() {
        if(this.isConnected() && !this.isLocked()) {
            this.handleFileSegments(new ActionRequestCommand(mac, appId, R7CommandActionRequestType.R7CommandActionRequestFactoryReset));
        } else {
            this.notifyStateError();
        }
    }

    /**
     * Removes only file-segment frames not yet written, and only when firmware updates are
     * allowed; the delegate receives no callback.
     */
    public void fileTransferCancel() {
        if(this.isConnected()) {
            if(this.canUpdateFirmware()) {
                this.commandQueue.removeByType(R7CommandType.R7CommandTypeSendFileSegment);
            }
        }
    }

    /**
     * Files of 256000 bytes or more are refused with fileTransferError. SendFileSegmentCommand
     * splits the data into chunks, and sendQueuedCommand reports progress as each frame goes out.
     */
    public void fileTransferWithData(byte[] data, String name) {
        if(this.isConnected()) {
        	if(this.canUpdateFirmware()) {
                if(data.length < 256000) {
            		this.handleFileSegments(new SendFileSegmentCommand(this.mac, this.appId, data, name));
            	} else {
                    if (fileTransferDelegate != null && fileTransferDelegate.get() != null) {
                        handler.post(new Runnable() {
                            public void run() {
                                fileTransferDelegate.get().fileTransferError();
                            }
                        });
                    }
            	}
            } else {
            	this.notifyStateError();
            }
        } else {
        	this.notifyStateError();
        }
    }

    /**
     * Scales a random double in [0,1) by 65535 and narrows it to short, so ids above 32767 wrap
     * negative: 0.75 → 49151.25 → 49151 → -16385. It can return 0, which delete and outbox
     * handling treat as no message.
     */
    public short generateMessageId() {
        return Double.valueOf(new SecureRandom().nextDouble() * (Math.pow(2, 16) - 1)).shortValue();
    }

    public String getActivationAccount() {
        return this.activationAccount;
    }

    public String getActivationIdentifier() {
        return this.activationIdentifier;
    }

    public R7ActivationState getActivationState() {
        return this.activationState;
    }

    public Date getActivationTime() {
        return this.activationTime;
    }

    public String getAppId() {
        return this.applicationIdentifier;
    }

    /**
     * Shows the first byte of the BLE version characteristic as an unsigned number, or "-" when
     * disconnected or the characteristic was not found.
     */
    public String getBleVersion() {
        String version = "-";

        if(this.isConnected()) {
            if(this.bleVersionCharacteristic != null) {
                Integer value = this.bleVersionCharacteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0);
                version = value + "";
            }
        }

        return version;
    }

    /**
     * Encodes the advertised name of the connected peripheral; "-" when not connected.
     */
    public String getCode7() {
        String value = "-";

        if(this.isConnected() && this.bluetoothDevice != null) {
            value = this.encodeCode7(bluetoothDevice.getName());
        }

        return value;
    }

    public Context getContext() {
        return context;
    }

    public int getCreditBalance() {
        return this.creditBalance;
    }
    
    public Date getCreditBalanceRequested() {
        return this.creditBalanceRequested;
    }

    public Date getCreditBalanceUpdated() {
        return this.creditBalanceUpdated;
    }

    public ConnectDevice getCurrentDevice() {
        return this.currentDevice;
    }

    public String getHardwareIdentifier() {
        return this.imei;
    }

    public R7ConnectionState getState() {
        return this.connectionState;
    }

    /**
     * Sent to the gateway as the connect parameter during activation and as v on credit requests.
     */
    public String getVersion() {
    	return "1.4.3";
    }

    /**
     * Packs the low 40 bits of mac big-endian, then the low byte of appId. For mac 0x0102030405
     * and appId 7 the result is 01 02 03 04 05 07, the same mac byte order processCommand reads
     * from headers.
     */
    public byte[] identifier() {
        byte[] id = new byte[6];
        id[0] = (byte) (0xFF & (mac >> 32));
        id[1] = (byte) (0xFF & (mac >> 24));
        id[2] = (byte) (0xFF & (mac >> 16));
        id[3] = (byte) (0xFF & (mac >> 8));
        id[4] = (byte) (0xFF & (mac >> 0));
        id[5] = (byte) appId;
        return id;
    }

    /**
     * True only when there is an active network and it reports connected; activate uses this to
     * choose the IP or satellite path, and provision requires it.
     */
    public Boolean internetConnectionAvailable() {
    	Boolean connected = false;

        ConnectivityManager connManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeInfo = connManager.getActiveNetworkInfo();

        if (activeInfo != null && activeInfo.isConnected()){
            connected = true;
        }

        return connected;
    }

    public Boolean isActivated() {
        return (this.activationState == R7ActivationState.R7ActivationStateActivated);
    }

    /**
     * Used to report readiness only; connect and startDiscoveryAdvanced do not call it.
     */
    public Boolean isBluetoothReady() {
        Boolean ready = false;

        if(this.bluetoothAdapter != null && this.bluetoothAdapter.isEnabled()) {
            ready = true;
        }

        return ready;
    }

    /**
     * Requires the comms-board capability, and counts revision codes 0–2 as attached; code 3 and
     * missing values count as not attached.
     */
    public Boolean isCommsAttached() {
        boolean attached = false;

        if(DeviceCapabilities.isSupported(this.currentDevice, DeviceCapabilityType.DeviceCapabilityTypeCommsBoard)) {
            if (this.commsBoardCharacteristic != null) {
                byte[] value = this.commsBoardCharacteristic.getValue();

                if (value != null & value.length > 0) {
                    int commsValue = (value[0] & 0x06) >> 1;
                    if (commsValue == 0 || commsValue == 1 || commsValue == 2) {
                        attached = true;
                    }
                }
            }
        }

        return attached;
    }

    /**
     * Only the Connected state counts, which onInitialConnection sets once setup has finished.
     * During Connecting, lock and command methods fail with a state error.
     */
    public Boolean isConnected() {
        return (this.connectionState == R7ConnectionState.R7ConnectionStateConnected);
    }
    
    public Boolean isCreditAvailable() {
        return (this.creditBalance > 0);
    }
    
    /**
     * Bit 0 of the first comms-board byte is the GPRS flag; 0x05 gives attached. Unlike
     * isCommsAttached, there is no capability check.
     */
    public Boolean isGprsAttached() {
    	Boolean attached = false;

        if(this.commsBoardCharacteristic != null) {
	        byte[] value = this.commsBoardCharacteristic.getValue();

	        if(value != null && (value[0] & 0x01) == 0x01) {
	        	attached = true;
	        }
        }

        return attached;
    }

    /**
     * Most commands need !isLocked, but updateGprsConfig needs isUnlocked, the stricter check.
     */
    public Boolean isLocked() {
        return (this.lockState == R7LockState.R7LockStateLocked);
    }
    
    public Boolean isMessagingReady() {
    	return (this.isConnected() && this.isActivated());
    }
    
    public Boolean isUnlocked() {
        return (this.lockState == R7LockState.R7LockStateUnlocked);
    }

    /**
     * Always throws after logging; notifications are turned on only inside service discovery.
     */
    public void notifyCharacteristic(UUID uuid, boolean turnItOn) {
        Log.w("CONNECT", "ANDROID HAS LIMITED NOTIFICATION ABILITY!");

        throw new RuntimeException();
    }

    /**
     * The header is 11 bytes: a big-endian short length that does not count its own two bytes, the
     * type, five mac bytes, one signed app byte and a short status. A frame is accepted for this
     * mac with this app or app 0, or for app -1 from any mac. The type byte indexes
     * R7CommandType.values(), and an out-of-range index or short copy falls into the catch and is
     * only logged.
     */
    public void processCommand(byte[] data) {
        if(data != null && data.length > 0) {
            ByteBuffer bb = ByteBuffer.wrap(data);
            
            // Header: length, command type, 5 byte mac, app id, status
            int expectedLength = bb.getShort();
            byte type = bb.get();

            long mac = 0;
            mac = mac | (0xFF & bb.get());
            mac = (mac << 8) | (0xFF & bb.get());
            mac = (mac << 8) | (0xFF & bb.get());
            mac = (mac << 8) | (0xFF & bb.get());
            mac = (mac << 8) | (0xFF & bb.get());

            short appId = bb.get();
            short status = bb.getShort();

            if((mac == this.mac && (appId == this.appId || appId == 0)) || appId == -1) {
                try {
                    R7CommandType t = R7CommandType.values()[type];
                    // System messages: the total is the length field plus 2, and the payload
                    // starts after the 11-byte header. A field of 20 gives 22 − 11 = 11 bytes
                    // copied from offset 11.
                    if(appId == 0) {
                        expectedLength = expectedLength + 2;

                        int newLength = expectedLength - 9 - 2;
                        byte[] newData = new byte[newLength];
                        System.arraycopy(data, 9 + 2, newData, 0, newLength);

                        this.handleNextMessageResponse(status, t, newData);
                    } else if(appId == -1) {
                        // Raw messages use the field without adding 2: a field of 20 copies 9
                        // bytes from offset 11. A field below 12 yields an empty payload.
                        if(expectedLength >= 12) {
                            int newLength = expectedLength - 9 - 2;
                            byte[] newData = new byte[newLength];
                            System.arraycopy(data, 9 + 2, newData, 0, newLength);
                            this.handleIncomingCommand(status, t, newData);
                        } else {
                            this.handleIncomingCommand(status, t, new byte[0]);
                        }
                    } else {
                        byte[] newData = data.clone();
                        // For these five types the payload starts at offset 9, so the two status
                        // bytes are part of the data and status becomes 0. A field of 30 gives 30
                        // + 2 − 11 = 21 bytes from offset 9.
                        if(t == R7CommandType.R7CommandTypeGetGprsConfig || t == R7CommandType.R7CommandTypeGetLogListing || t == R7CommandType.R7CommandTypeGetLogIndex || t == R7CommandType.R7CommandTypeGetLogSegment || t == R7CommandType.R7CommandTypeTrackerStatus) {
                            expectedLength = expectedLength + 2;
                            int newLength = expectedLength - 9 - 2;
                            newData = new byte[newLength];
                            System.arraycopy(data, 9, newData, 0, newLength);
                            status = 0;
                        } else if(expectedLength >= 12) {
                            expectedLength = expectedLength + 2;
                            int newLength = expectedLength - 9 - 2 - 2;
                            newData = new byte[newLength];
                            System.arraycopy(data, 9 + 2, newData, 0, newLength);
                        }

                        this.handleCommandResponse(status, t, newData);
                    }
                } catch(Exception e) {
                    Log.e("CONNECT", "Error with processCommand");
                    e.printStackTrace();
                }
            } else {
                Log.w("CONNECT", "TCINFM - " + appId + " on " + mac + " [ID: " + this.appId + " on " + this.mac + "]");
            }
        } else {
            Log.e("CONNECT", "NO MSG");
        }
    }

    /**
     * Needs a connection and a network. version is the last 8 characters of the device version
     * string when it is longer than 8, otherwise null. A reply with advertise, serial and raw
     * becomes a 17-byte info block sent to the device; HTTP errors are only logged.
     */
    public void provision() {
        if(this.isConnected() && this.internetConnectionAvailable()) {
            String version = null;
            if(currentDevice != null && currentDevice.getVersion().length() > 8) {
                int length = currentDevice.getVersion().length();
                version = currentDevice.getVersion().substring(length - 8, length );
            }

            String url = Uri.parse("https://gateway.example/Connect/FactorySetup?").buildUpon()
                    .appendQueryParameter("imei", ConnectComms.this.imei)
                    .appendQueryParameter("version", version)
                    .build()
                    .toString();

            RequestManager.getInstance(context).addJsonRequest(url, new Response.Listener() {
                public void handleJsonResponse(JSONObject response) {
                    if(response.has("advertise") && response.has("serial") && response.has("raw")) {
                        try {
                            boolean raw = response.getBoolean("raw");
                            String advertise = response.getString("advertise");
                            String serial = response.getString("serial");

                            Log.i("CONNECT", "Hello " + advertise + " (" + serial + ") " + raw);

                            // padEnd only adds spaces and never truncates, while the buffer holds
                            // exactly 1 + 6 + 10 bytes. serial must therefore be at most 6 ASCII
                            // characters and advertise at most 10.
                            String serialFormatted = Strings.padEnd(serial, 6, ' ');
                            String advertiseFormatted = Strings.padEnd(advertise, 10, ' ');

                            ByteBuffer bb = ByteBuffer.allocate(1 + 6 + 10);

                            if(raw) {
                                bb.put((byte) 1);
                            } else {
                                bb.put((byte) 0);
                            }

                            bb.put(serialFormatted.getBytes(StandardCharsets.US_ASCII));
                            bb.put(advertiseFormatted.getBytes(StandardCharsets.US_ASCII));

                            sendDeviceInfo(bb.array());

                            // deviceCommandReceived is posted right after the block is queued,
                            // before the device has replied.
                            if(responseDelegate != null && responseDelegate.get() != null) {
                                handler.post(new Runnable() {
                                    public void run() {
                                        responseDelegate.get().deviceCommandReceived(R7CommandType.R7CommandTypeInternal);
                                    }
                                });
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onResponse(Object response) { handleJsonResponse((JSONObject) response); }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.i("CONNECT", "ERROR 2 " + error.toString());
                }
            });
        }
    }

    /**
     * Unlike most requests, it does nothing and raises no state error when disconnected or locked.
     */
    public void raiseGenericAlert(R7CommandGenericAlertType alertType, boolean raiseIt) {
        if(this.isConnected() && !this.isLocked()) {
            this.handleFileSegments(new GenericAlertCommand(mac, appId, alertType, raiseIt));
        }
    }

    /**
     * True only when connected and the first byte of the raw-messaging value, read during service
     * discovery, is 0x01.
     */
    public Boolean rawMessagingAvailable() {
        boolean available = false;

        if(this.isConnected() && this.rawMessagingCharacteristic != null) {
            byte[] value = this.rawMessagingCharacteristic.getValue();

            if(value != null && value[0] == 0x01) {
                available = true;
            }
        }

        return available;
    }

    public void requestAlert() {
        if(this.isConnected() && !this.isLocked()) {
            this.handleFileSegments(new ActionRequestCommand(mac, appId, R7CommandActionRequestType.R7CommandActionRequestTypeSendAlert));
        } else {
            this.notifyStateError();
        }
    }
    
    /**
     * Asks for a battery update both by command and, when present, by reading the battery-request
     * characteristic. The command's reply triggers a battery characteristic read, which in turn
     * can re-read the name.
     */
    public void requestBatteryStatus() {
        if(this.isConnected()) {
            this.handleFileSegments(new ActionRequestCommand(mac, appId, R7CommandActionRequestType.R7CommandActionRequestTypeBatteryUpdate));
            if(this.batteryRequestCharacteristic != null) {
                this.gattQueue.read(this.batteryRequestCharacteristic);
            }
        } else {
            this.notifyStateError();
        }
    }
    
    public void requestBeep() {
        if(this.isConnected()) {
            this.handleFileSegments(new ActionRequestCommand(mac, appId, R7CommandActionRequestType.R7CommandActionRequestBeep));
        } else {
            this.notifyStateError();
        }
    }
    
    /**
     * The reply is a two-byte tracker status, handled by handleTrackerStatus, which reports it
     * only when its first byte is 0.
     */
    public void requestBrand() {
        if(this.isConnected() && DeviceCapabilities.isSupported(currentDevice, DeviceCapabilityType.DeviceCapabilityTypeBranding)) {
            this.handleFileSegments(new TrackerStatusCommand(mac, appId));
        } else {
            this.notifyStateError();
        }
    }

    public void requestCancelAlertMode() {
        if(this.isConnected() && DeviceCapabilities.isSupported(currentDevice, DeviceCapabilityType.DeviceCapabilityTypeCancelAlertMode)) {
            this.handleFileSegments(new ActionRequestCommand(mac, appId, R7CommandActionRequestType.R7CommandActionRequestCancelAlertMode));
        } else {
            this.notifyStateError();
        }
    }
    
    /**
     * A UUID whose top 16 bits are zero is fetched as a device parameter, with the id from the low
     * 16 bits: for 00000000-0000-0000-0000-00000000012c that is 300. Any other UUID is read over
     * GATT from the first matching discovered characteristic; an unknown one is ignored.
     */
    public void requestCharacteristic(UUID uuid) {
        if(this.connectionState == R7ConnectionState.R7ConnectionStateConnected) {
            if(this.isStandardUuid(uuid)) {
                if(DeviceCapabilities.isSupported(this.currentDevice, DeviceCapabilityType.DeviceCapabilityTypeGetSetParameters)) {
            		this.requestParameter(this.uuidToShort(uuid));
            	} else {
            		this.notifyStateError();
            	}
            } else {
                for(BluetoothGattCharacteristic characteristic : this.characteristics) {
                    if(characteristic.getUuid().equals(uuid)) {
                        this.gattQueue.read(characteristic);
                        break;
                    }
                }
            }
        } else {
            this.notifyStateError();
        }
    }
    
    /**
     * Does nothing unless activated. Sends the activation key, mac, library version and Android
     * release. A negative balance becomes 0, and a desist key in the reply clears the activation.
     * There is no error listener, so failures go unreported.
     */
    public void requestCreditBalanceIp() {
    	if(this.isActivated()) {
            String url = Uri.parse("https://gateway.example/Connect/Credit?").buildUpon()
                    .appendQueryParameter("key", String.valueOf(this.activationIdentifier))
                    .appendQueryParameter("mac", String.valueOf(this.mac))
                    .appendQueryParameter("v", this.getVersion())
                    .appendQueryParameter("o", Build.VERSION.RELEASE)
                    .build()
                    .toString();

            RequestManager.getInstance(context).addJsonRequest(url, new Response.Listener() {
                public void handleJsonResponse(JSONObject response) {
                    if(response.has("creditBalance")) {
                        try {
                            int balance = response.getInt("creditBalance");
                            if(balance < 0) {
                            	balance = 0;
                            }
                            ConnectComms.this.setCreditBalance(balance);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    if(response.has("desist")) {
                        ConnectComms.this.handleDesistActivation(R7ActivationDesistStatus.R7ActivationDesistStatusNoActivation);
                    }
                }

                @Override
                public void onResponse(Object response) { handleJsonResponse((JSONObject) response); }
            }, null);
    	}
    }
    
    /**
     * Allowed once per four hours (1000·60·60·4 = 14,400,000 ms): after a request at 10:00, a call
     * at 13:59 returns false and one just after 14:00 sends. The stored id is later matched
     * against transmitted-status updates in handleCharacteristicChanged.
     */
    public boolean requestCreditBalanceSatellite() {
    	boolean didRequest = false;

    	if(this.isConnected() && this.isActivated()) {
    		if(this.satelliteCreditRequested == null || (new Date()).after(new Date(this.satelliteCreditRequested.getTime() + 1000*60*60*4))) {
    			this.satelliteCreditRequested = new Date();
    			this.satelliteCreditMessageId = this.generateMessageId();

                this.handleFileSegments(new MessageStatusCommand(this.mac, this.appId, this.satelliteCreditMessageId));

    			didRequest = true;
    		}
    	}

    	return didRequest;
    }
    
    /**
     * Zero and negative amounts are ignored; deductCredits then takes the amount off the balance,
     * never going below 0.
     */
    public void requestCreditDeduction(int credits) {
        if(credits > 0) {
            deductCredits(credits);
        }
    }
    
    /**
     * The result arrives through the location characteristic; the action reply itself only
     * triggers deviceCommandReceived.
     */
    public void requestCurrentGpsPosition() {
        if(this.isConnected()) {
            this.handleFileSegments(new ActionRequestCommand(mac, appId, R7CommandActionRequestType.R7CommandActionRequestPositionUpdate));
        } else {
            this.notifyStateError();
        }
    }

    /**
     * Needs a connection, an unlocked device and the geofence capability.
     */
    public void requestGeofenceCentre() {
        if(this.isConnected() && !this.isLocked() && DeviceCapabilities.isSupported(this.getCurrentDevice(), DeviceCapabilityType.DeviceCapabilityTypeGeofence)) {
            this.handleFileSegments(new ActionRequestCommand(mac, appId, R7CommandActionRequestType.R7CommandActionRequestGeofenceCentre));
        } else {
        	this.notifyStateError();
        }
    }

    /**
     * Needs the GPRS bit and the GPRS-config capability. The reply's payload starts at the status
     * bytes and is decoded by handleGprsConfig.
     */
    public void requestGprsConfig() {
        if(this.isConnected() && this.isGprsAttached() && DeviceCapabilities.isSupported(this.currentDevice, DeviceCapabilityType.DeviceCapabilityTypeGprsConfig)) {
            this.handleFileSegments(new GprsConfigRequest(this.mac, this.appId));
        } else {
        	this.notifyStateError();
        }
    }

    public void requestGprsStatus() {
        if(this.isConnected() && this.isGprsAttached()) {
            this.handleFileSegments(new ActionRequestCommand(this.mac, this.appId, R7CommandActionRequestType.R7CommandActionRequestGprsUpdate));
        } else {
        	this.notifyStateError();
        }
    }

    /**
     * Allowed when unlocked, or when the device supports firmware updates while locked, the same
     * rule as file transfer.
     */
    public void requestInstall() {
    	if(this.isConnected() && this.canUpdateFirmware()) {
    		this.handleFileSegments(new ActionRequestCommand(mac, appId, R7CommandActionRequestType.R7CommandActionRequestTypeInstallUpdates));
    	} else {
    		this.notifyStateError();
    	}
    }

    public void requestLastKnownGpsPosition() {
        if(this.isConnected()) {
            this.handleFileSegments(new ActionRequestCommand(mac, appId, R7CommandActionRequestType.R7CommandActionRequestPositionUpdateLastKnown));
        } else {
        	this.notifyStateError();
        }
    }

    public void requestLogIndex(String name) {
        if(this.isConnected() && DeviceCapabilities.isSupported(this.currentDevice, DeviceCapabilityType.DeviceCapabilityTypeLogTransfer)) {
            this.handleFileSegments(new GetLogIndexCommand(mac, appId, name));
        } else {
            this.notifyStateError();
        }
    }

    /**
     * segment must not be null, because intValue() is called on it before the command is built.
     */
    public void requestLogSegment(String name, Integer segment) {
        if(this.isConnected() && DeviceCapabilities.isSupported(this.currentDevice, DeviceCapabilityType.DeviceCapabilityTypeLogTransfer)) {
            this.handleFileSegments(new GetLogSegmentCommand(mac, appId, name, segment.intValue()));
        } else {
            this.notifyStateError();
        }
    }

    /**
     * The three boxed arguments must not be null; each is unboxed for GetLogListingCommand.
     */
    public void requestLogs(Integer direction, Integer offset, Integer limit) {
        if(this.isConnected() && DeviceCapabilities.isSupported(this.currentDevice, DeviceCapabilityType.DeviceCapabilityTypeLogTransfer)) {
            this.handleFileSegments(new GetLogListingCommand(mac, appId, direction.intValue(), offset.intValue(), limit.intValue()));
        } else {
            this.notifyStateError();
        }
    }
    
    public void requestManual() {
    	if(this.isConnected() && !this.isLocked()) {
            this.handleFileSegments(new ActionRequestCommand(mac, appId, R7CommandActionRequestType.R7CommandActionRequestTypeSendManual));
        } else {
        	this.notifyStateError();
        }
    }

    /**
     * Polls three mailboxes: system (app 0), this app, and raw (all-ones 40-bit mac with app -1)
     * when raw messaging is on. processCommand routes each reply by its app byte.
     */
    public void requestNextMessage() {
        if(this.isConnected()) {
            this.handleFileSegments(new GetNextMessageCommand(mac, (short)0));
            this.handleFileSegments(new GetNextMessageCommand(mac, appId));

            if(this.rawMessagingAvailable()) {
                this.handleFileSegments(new GetNextMessageCommand(0xFFFFFFFFFFL, (short)-1));
            }
        } else {
            this.notifyStateError();
        }
    }
    
    /**
     * Takes one credit off locally once the check is queued, with no balance check first; a zero
     * balance stays zero. Also runs 5 s after a satellite credit request is reported transmitted.
     */
    public void requestSatelliteMessageCheck() {
    	if(this.isConnected()) {
            this.handleFileSegments(new ActionRequestCommand(mac, appId, R7CommandActionRequestType.R7CommandActionRequestTypeMailboxCheck));
            this.requestCreditDeduction(1);
    	} else {
        	this.notifyStateError();
        }
    }

    /**
     * Needs at least one credit, and takes it off locally once the status command is queued.
     */
    public void requestSatelliteUserMessageCheck() {
        if(this.isConnected() && this.hasCredits(1)) {
            this.handleFileSegments(new MessageStatusCommand(mac, appId, this.generateMessageId()));
            this.requestCreditDeduction(1);
        } else {
            this.notifyStateError();
        }
    }

    public void requestSelfTest() {
    	if(this.isConnected() && DeviceCapabilities.isSupported(this.currentDevice, DeviceCapabilityType.DeviceCapabilityTypeSelfTest)) {
            this.handleFileSegments(new ActionRequestCommand(mac, appId, R7CommandActionRequestType.R7CommandActionRequestSelfTest));
        } else {
        	this.notifyStateError();
        }
    }

    /**
     * Needs a connection, an attached comms board and the serial-dump capability. The dump bytes
     * go to deviceSerialDump.
     */
    public void requestSerialDump() {
    	if(this.isConnected() && this.isCommsAttached() && DeviceCapabilities.isSupported(this.currentDevice, DeviceCapabilityType.DeviceCapabilityTypeSerialDump)) {
	        this.handleFileSegments(new SerialDumpRequest(mac, appId));
        } else {
        	this.notifyStateError();
        }
    }

    /**
     * disconnect leaves mac unchanged, so clearActivationState then removes the activation keys of
     * the last device. Every stored R7_MAC_ key is deleted, so each device gets a new mac on its
     * next connect.
     */
    public void reset() {
        this.disconnect();
        this.clearStoredMac();
        this.clearActivationState();
    }
    
    public short sendMessageWithData(byte[] data) {
        return sendMessageWithDataAndIdentifier(data, generateMessageId());
    }

    /**
     * Refuses data over 332 bytes, and refuses to send unless connected and activated. Apps 99 and
     * 20 are charged nothing. The cost must be strictly below the balance: with 7 credits, 332
     * bytes cost ceil(6.64) = 7 and are refused, and a free message still needs a balance above 0.
     * Every path returns uniqueId, so the outcome is known only from the delegate.
     */
    public short sendMessageWithDataAndIdentifier(final byte[] data, final short uniqueId) {
        if(data.length <= 332) {
            if(this.isMessagingReady()) {
            	int credits = this.creditsForMessageWithData(data);

            	if(this.appId == 99 || this.appId == 20) {
            		credits = 0;
            	}

            	if(credits < this.creditBalance) {
                    boolean align = DeviceCapabilities.isSupported(this.currentDevice, DeviceCapabilityType.DeviceCapabilityTypeMessageAlignment);
                    this.handleFileSegments(new SendMessageRequest(this.mac, this.appId, uniqueId, data, align));

    				// Credits are deducted once the message is queued, not when the device
    				// confirms it.
    				this.deductCredits(credits);

                    return uniqueId;
                } else {
                    if(this.messagingDelegate != null && this.messagingDelegate.get() != null) {
                    	handler.post(new Runnable() {
                			public void run() {
                				messagingDelegate.get().messageStatusUpdated(uniqueId, R7MessageStatus.R7MessageStatusErrorNoCredit);
                			}
                		});
                    }
                }
            } else {
                this.notifyStateError();
            }
        } else {
            if(this.messagingDelegate != null && this.messagingDelegate.get() != null) {
            	handler.post(new Runnable() {
        			public void run() {
                        messagingDelegate.get().messageStatusUpdated(uniqueId, R7MessageStatus.R7MessageStatusErrorToolong);
                    }
        		});
            }
        }
        
        return uniqueId;
    }

    public short sendMessageWithString(String message) {
        return this.sendMessageWithData(message.getBytes(StandardCharsets.UTF_8));
    }
    
    public short sendRawMessageWithData(byte[] data) {
        return this.sendRawMessageWithDataAndIdentifier(data, this.generateMessageId());
    }
    
    /**
     * Needs the raw-command capability and the raw-messaging flag, then at most 338 bytes and a
     * connection. Raw messages deduct no credits.
     */
    public short sendRawMessageWithDataAndIdentifier(final byte[] data, final short uniqueId) {
        if(DeviceCapabilities.isSupported(this.currentDevice, DeviceCapabilityType.DeviceCapabilityTypeRawCommands) && this.rawMessagingAvailable()) {
            if(data.length <= 338) {
                if (this.isConnected()) {
                    this.handleFileSegments(new RawMessageRequest(uniqueId, data));
                    
                    return uniqueId;
                } else {
                    this.notifyStateError();
                }
            } else {
                if(this.messagingDelegate != null && this.messagingDelegate.get() != null) {
                	handler.post(new Runnable() {
            			public void run() {
                            messagingDelegate.get().messageStatusUpdated(uniqueId, R7MessageStatus.R7MessageStatusErrorToolong);
                        }
            		});
                }
            }
        } else {
            if(this.messagingDelegate != null && this.messagingDelegate.get() != null) {
            	handler.post(new Runnable() {
        			public void run() {
                        messagingDelegate.get().messageStatusUpdated(uniqueId, R7MessageStatus.R7MessageStatusErrorCapability);
                    }
        		});
            }
        }
        
        return uniqueId;
    }

    public void startDiscovery() { this.startDiscoveryAdvanced(false); }
    
    /**
     * Sets Discovering before starting the scan, so delegates get discoveryStarted first. Clearing
     * the list makes every peripheral count as new again in this scan.
     */
    public void startDiscoveryAdvanced(Boolean scanUpdates) {
        this.scanUpdatesEnabled = scanUpdates;
        this.setConnectionState(R7ConnectionState.R7ConnectionStateDiscovering);
        this.discoveredDevices.clear();
        this.bluetoothAdapter.startLeScan(this.scanCallback);
    }
    
    /**
     * Moves to Ready when the adapter is enabled, otherwise to Idle. Leaving Discovering triggers
     * discoveryStopped in setConnectionState.
     */
    public void stopDiscovery() {
        if(this.bluetoothAdapter != null) {
            this.bluetoothAdapter.stopLeScan(this.scanCallback);
        }

        this.setConnectionState((this.bluetoothAdapter != null && this.bluetoothAdapter.isEnabled()) ? R7ConnectionState.R7ConnectionStateReady : R7ConnectionState.R7ConnectionStateIdle);
    }

    public void toggleWatchState() {
        if(this.isConnected() && DeviceCapabilities.isSupported(this.currentDevice, DeviceCapabilityType.DeviceCapabilityTypeWatchMe)) {
            this.handleFileSegments(new ActionRequestCommand(mac, appId, R7CommandActionRequestType.R7CommandActionRequestTypeToggleWatchState));
        } else {
        	this.notifyStateError();
        }
    }

    /**
     * At TRIM_MEMORY_UI_HIDDEN and above the connection is dropped, unless the usage timeout is
     * disabled.
     */
    public void trimMemory(int level) {
        if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            if(!this.usageTimeoutDisabled) {
                this.disconnect();
            }
        }
    }

    /**
     * Sends the pin as both current and new pin, so it checks the pin without changing it. The
     * result arrives through the lock characteristic, and nothing happens when disconnected.
     */
    public void unlock(short pin) {
    	if(this.isConnected()) {
        	this.handleFileSegments(new PinCommand(mac, appId, pin, pin));
        }
    }
    
    /**
     * A UUID whose top 16 bits are zero becomes a SetParameterRequest for its low 16 bits, with no
     * capability check, unlike requestCharacteristic. Any other UUID becomes a queued GATT write;
     * an unknown one is only logged.
     */
    public void updateCharacteristic(UUID uuid, byte[] value) {
        if(this.connectionState == R7ConnectionState.R7ConnectionStateConnected) {
            if(this.isStandardUuid(uuid)) {
                short parameterIdentifier = this.uuidToShort(uuid);

                this.handleFileSegments(new SetParameterRequest(mac, appId, parameterIdentifier, value));
            } else {
                BluetoothGattCharacteristic realCharacteristic = this.findCharacteristic(uuid);

                if(realCharacteristic != null) {
                    this.gattQueue.write(realCharacteristic, value);
                } else {
                    Log.w("CONNECT", "Unknown Characteristic " + uuid);
                }
            }
        } else {
            this.notifyStateError();
        }
    }
    
    /**
     * Unlike most commands, it needs isUnlocked rather than !isLocked, plus the GPRS bit and
     * capability.
     */
    public void updateGprsConfig(int attribute, byte[] value) {
    	if(this.isConnected() && this.isGprsAttached() && this.isUnlocked() && DeviceCapabilities.isSupported(this.currentDevice, DeviceCapabilityType.DeviceCapabilityTypeGprsConfig)) {
    		this.handleFileSegments(new SetGprsConfigRequest(mac, appId, attribute, value));
    	} else {
    		this.notifyStateError();
        }
    }
    
    /**
     * Scales a random double by 2^40 − 1, so the value fits the five mac bytes of a header: 0.5
     * gives about 549,755,813,887.
     */
    private long generateIdentifier() {
        return Double.valueOf(new SecureRandom().nextDouble() * (Math.pow(2, 40) - 1)).longValue();
    }
    
    /**
     * Treats a balance equal to the amount as enough: 1 credit covers 1.
     */
    private boolean hasCredits(int credits) {
        return (credits <= this.creditBalance);
    }
    
    /**
     * Clears only the keys for the current mac and appId; credit keys and the activationAccount
     * field are left as they are. The state becomes Pending, not Unknown.
     */
    private void clearActivationState() {
    	String activationRef = "R7_ACT_" + this.mac + "_" + this.appId;
    	String activationRefTime = "R7_ACT_TIME_" + this.mac + "_" + this.appId;
        String activationState = "R7_ACT_STATE_" + this.mac + "_" + this.appId;
        String activationAccount = "R7_ACT_ACT_" + this.mac + "_" + this.appId;
        String activationMsgId = "R7_ACT_MSG_ID_" + this.mac + "_" + this.appId;

    	SharedPreferences sharedPreferences = context.getSharedPreferences("uk.vallaren.connect", Context.MODE_PRIVATE);
    	SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove(activationRef);
        editor.remove(activationRefTime);
        editor.remove(activationState);
        editor.remove(activationAccount);
        editor.remove(activationMsgId);
        editor.commit();
        
        this.activationState = R7ActivationState.R7ActivationStatePending;
        this.activationTime = null;
        this.activationIdentifier = null;
        this.activationMessageId = 0;
    }

    /**
     * getAll gives a snapshot, so removing keys through the editor while iterating does not
     * disturb the loop. After this, connect generates new macs, which no longer match any stored
     * activation or credit keys.
     */
    private void clearStoredMac() {
        SharedPreferences sharedPreferences = context.getSharedPreferences("uk.vallaren.connect", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove("R7_MAC");
        editor.remove("R7_MAC_MSG");
        for(String key : sharedPreferences.getAll().keySet()) {
            if(key.startsWith("R7_MAC_")) {
                editor.remove(key);
            }
        }
        editor.commit();
    }

    /**
     * Builds the device model from the advertised name and the firmware string, then replays each
     * discovered UUID into it. When the factory returns null, currentDevice stays null and the
     * delegate gets a Bluetooth error.
     */
    private void createDevice(String version) {
        ConnectDevice device = GenericDeviceFactory.create(bluetoothDevice.getName(), version, this);

        if(device != null) {
            this.currentDevice = device;

            for(BluetoothGattCharacteristic characteristic : this.characteristics) {
                this.currentDevice.discovered(characteristic.getUuid());
            }
        } else {
        	if(this.responseDelegate != null && this.responseDelegate.get() != null) {
        		handler.post(new Runnable() {
                    public void run() {
                        responseDelegate.get().deviceError(R7DeviceError.R7DeviceErrorBluetoothError);
                    }
                });
        	}
        }
    }
    
    /**
     * Takes credits off the balance, or sets it to zero when it is smaller: 5 − 3 → 2, 5 − 8 → 0.
     * Each result is persisted and reported through setCreditBalance.
     */
    private void deductCredits(int credits) {
        if(this.creditBalance >= credits) {
            int newBalance = this.creditBalance - credits;

            if(newBalance < 0) {
                newBalance = 0;
            }

            this.setCreditBalance(newBalance);
        } else {
        	this.setCreditBalance(0);
        }
    }

    /**
     * Reads a big-endian attribute id from the first two bytes, so the value must have at least
     * two bytes. Each pair of ids maps to a characteristic read. Of the GPRS ids, only 231 acts,
     * and only with a response delegate: it re-reads all five GPRS parameters. Ids above 255 are
     * looked up as device parameters; other ids and a null gattQueue are ignored.
     */
    private void handleAttributeRequest(byte[] data) {
        ByteBuffer bb = ByteBuffer.wrap(data);
        short attributeId = bb.getShort();

        if(this.gattQueue != null) {
            if(attributeId == 11 || attributeId == 12) { // Firmware
                Log.i("CONNECT", "REQ FIRM");

                this.gattQueue.read(this.firmwareCharacteristic);
            } else if (attributeId == 87 || attributeId == 88) { // IMEI
                Log.i("CONNECT", "REQ IMEI");

                this.gattQueue.read(this.imeiCharacteristic);
            } else if (attributeId == 39 || attributeId == 40) { // Locked / Unlocked
                Log.i("CONNECT", "REQ LOCK");

                this.gattQueue.read(this.lockCharacteristic);
            } else if (attributeId == 83 || attributeId == 84) { // Location
                Log.i("CONNECT", "REQ LOC");

                this.gattQueue.read(this.locationCharacteristic);
            } else if (attributeId == 106 || attributeId == 107) { // Battery Status
                this.gattQueue.read(this.batteryCharacteristic);
            } else if (attributeId == 15 || attributeId == 16) { // GPS
                Log.i("CONNECT", "REQ GPS");

                this.requestCharacteristic(gpsRequestUuid);
            } else if (attributeId == 19 || attributeId == 20) { // Iridium
                Log.i("CONNECT", "REQ IRIDIUM");

                this.requestCharacteristic(iridiumRequestUuid);
            } else if (attributeId == 201 || attributeId == 202) { // Battery Request
                this.requestCharacteristic(batteryRequestUuid);
            } else if (attributeId == 217 || attributeId == 221 || attributeId == 225 || attributeId == 228 || attributeId == 231) { // GPRS
                if(attributeId == 231 && this.responseDelegate != null && this.responseDelegate.get() != null) {
                    Log.i("CONNECT", "GPRS NOTIFY");

                    this.requestCharacteristic(this.currentDevice.parameterForAttributeId((short)217).getCharacteristic());
                    this.requestCharacteristic(this.currentDevice.parameterForAttributeId((short)221).getCharacteristic());
                    this.requestCharacteristic(this.currentDevice.parameterForAttributeId((short)225).getCharacteristic());
                    this.requestCharacteristic(this.currentDevice.parameterForAttributeId((short)228).getCharacteristic());
                    this.requestCharacteristic(this.currentDevice.parameterForAttributeId((short)231).getCharacteristic());
                }
            } else if (attributeId > 255) {
                DeviceParameter p = this.currentDevice.parameterForAttributeId(attributeId);
                if(p != null) {
                    this.requestCharacteristic(p.getCharacteristic());
                } else {
                    Log.d("CONNECT", "Don't know attribute" + attributeId);
                }
            }
        }
    }
    
    /**
     * Routes a read or notified value by comparing the characteristic with the stored handles.
     * Firmware returns early; every other characteristic goes through the chain below, so the name
     * and comms-board characteristics also end in handleParameterUpdate.
     */
    private void handleCharacteristicChanged(BluetoothGattCharacteristic characteristic, final byte[] value) {
        if(characteristic.equals(this.firmwareCharacteristic)) {
            Log.w("CONNECT", "FIRMARE " + this.firmwareCharacteristic.getStringValue(0).replaceAll("[^\\p{Print}]", ""));

            // An empty firmware value drops the connection, because tryFinishSetup needs the
            // firmware string to build the device.
            if(this.firmwareCharacteristic.getValue().length > 0) {
                this.firmwareReady = true;
                this.tryFinishSetup();
            } else {
                Log.e("CONNECT", "NO FIRMWARE?");
                this.disconnect();
            }

            return;
        } else if(characteristic.equals(this.nameCharacteristic)) {
            // NUL padding is removed before comparing, so a name read again with the same text
            // raises no update.
            String theName = new String(this.nameCharacteristic.getStringValue(0)).replace("\0","");

            Log.e("CONNECT", "NAME READ : " + theName);

            if(!theName.equals(this.deviceName)) {
                this.deviceName = theName;
                if(this.responseDelegate != null && this.responseDelegate.get() != null) {
                    handler.post(new Runnable() {
                        public void run() {
                            responseDelegate.get().deviceNameUpdated(deviceName);
                        }
                    });
                }
            }
        }

        if(characteristic.equals(this.commsBoardCharacteristic)) {
            this.commsBoardReady = true;
            this.tryFinishSetup();
        }

        if(characteristic.equals(this.rawMessagingCharacteristic)) {
            Log.i("CONNECT", "MR: " + this.rawMessagingCharacteristic.getValue().toString());
            this.rawMessagingReady = true;
            this.tryFinishSetup();
        } else if (characteristic.equals(this.commandNotifyCharacteristic)) {
            this.messageAssembler.append(characteristic.getValue());
            byte[] data = this.messageAssembler.readMessage();

            if (data != null) {
                this.processCommand(data);

                this.sendQueuedCommand();
            }
        } else if(characteristic.equals(this.inboxCharacteristic)) {
            // The first byte, unsigned, is the inbox message count.
            final short count = inboxCharacteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0).shortValue();
            if(this.messagingDelegate != null && this.messagingDelegate.get() != null) {
                handler.post(new Runnable() {
                    public void run() {
                        messagingDelegate.get().inboxUpdated(count);
                    }
                });
            }
        } else if(characteristic.equals(this.outboxCharacteristic)) {
            Log.i("CONNECT", "Outbox " + HexDump.toHexString(this.outboxCharacteristic.getValue()));

            // The value is five mac bytes, one signed app byte and a big-endian message id; id 0
            // means nothing to report. For this app, the delegate's return value decides whether
            // to acknowledge. For raw (-1), acknowledgement goes to the all-ones mac. System (0)
            // updates are always acknowledged.
            ByteBuffer bb = ByteBuffer.wrap(this.outboxCharacteristic.getValue());

            long tmpMac = 0;
            tmpMac = tmpMac | (0xFF & bb.get());
            tmpMac = (tmpMac << 8) | (0xFF & bb.get());
            tmpMac = (tmpMac << 8) | (0xFF & bb.get());
            tmpMac = (tmpMac << 8) | (0xFF & bb.get());
            tmpMac = (tmpMac << 8) | (0xFF & bb.get());

            final long macReceived = tmpMac;
            final short appIdReceived = (short)bb.get();
            final short messageId = bb.getShort();

            if(messageId != 0) {
                Log.i("CONNECT", "MESSAGE STATUS UPDATE " + macReceived + " " + appIdReceived + " " + messageId);

                if(macReceived == this.mac && appIdReceived == this.appId) {
                    if(this.messagingDelegate != null && this.messagingDelegate.get() != null) {
                        handler.post(new Runnable() {
                            public void run() {
                                if(messagingDelegate.get().messageStatusUpdated(messageId, R7MessageStatus.R7MessageStatusTransmitted)) {
                                    sendMessageStatusAck(messageId, macReceived, appIdReceived);
                                }
                            }
                        });
                    }
                } else if(appIdReceived == -1) {
                    if(this.messagingDelegate != null && this.messagingDelegate.get() != null) {
                        handler.post(new Runnable() {
                            public void run() {
                                if(messagingDelegate.get().messageStatusUpdated(messageId, R7MessageStatus.R7MessageStatusTransmitted)) {
                                    sendMessageStatusAck(messageId, 0xFFFFFFFFFFL, (short)-1);
                                }

                                // A match with the satellite credit request clears the id,
                                // restarts the usage timer and runs a mailbox check 5 s later.
                                if(satelliteCreditMessageId != 0 && messageId == satelliteCreditMessageId) {
                                    satelliteCreditMessageId = 0;

                                    scheduleUsageTimeout(true);

                                    handler.postDelayed(new Runnable() {
                                        public void run() {
                                            Log.i("CONNECT", "C RSMC");
                                            requestSatelliteMessageCheck();
                                        }
                                    }, 5000);
                                }
                            }
                        });
                    }
                } else if(appIdReceived == 0) { // System
                    sendMessageStatusAck(messageId, macReceived, appIdReceived);

                    // A match with the satellite activation message restarts the usage timer and
                    // sends a nudge 5 s later, asking for the activation result.
                    if(this.activationMessageId != 0 && messageId == this.activationMessageId) {
                        this.scheduleUsageTimeout(true);
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                Log.i("CONNECT", "ACT NUD");
                                sendActivationNudge();
                            }
                        }, 5000);
                    }
                } else {
                    Log.w("CONNECT", "THIS STATUS UPDATE IS NOT FOR ME");
                }
            }
        } else if(characteristic.equals(this.lockCharacteristic)) {
            // The first byte indexes R7LockState.values(). An incorrect-pin report is stored and
            // reported as Locked: with the state Unlocked, it posts Locked.
            R7LockState actualLockState = R7LockState.values()[characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0)];

            if(this.lockState != actualLockState) {
                this.lockState = actualLockState;

                if(this.lockState == R7LockState.R7LockStateIncorrectPin) {
                    this.lockState = R7LockState.R7LockStateLocked;
                }
                
                Log.i("CONNECT", "LS TO " + this.lockState);
                if(this.responseDelegate != null && this.responseDelegate.get() != null) {
                    handler.post(new Runnable() {
                        public void run() {
                            responseDelegate.get().deviceLockStatusUpdated(lockState);
                        }
                    });
                }
            }
        } else if(characteristic.equals(this.imeiCharacteristic)) {
            this.imei = characteristic.getStringValue(0).replaceAll("[^\\p{Print}]", "");

            if(Strings.isNullOrEmpty(this.imei)) {
                this.imei = null;
                Log.e("CONNECT", "NO HIDMEI");
            } else {
                Log.i("CONNECT", this.imei);
            }
        } else if(characteristic.equals(this.locationCharacteristic)) {
            // The first byte is the size; 0 means no fix and is ignored. Otherwise the whole value
            // is parsed in the format the device capability selects.
            int locationSize =locationCharacteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0);

            if(locationSize > 0) {
                this.handleLocationUpdate(locationCharacteristic.getValue());
            }
        } else if(characteristic.equals(this.batteryCharacteristic)) {
            final int level = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0);

            Log.i("CONNECT", "Battery Update " + level);

            if(this.responseDelegate != null && this.responseDelegate.get() != null) {
                handler.post(new Runnable() {
                    public void run() {
                        responseDelegate.get().deviceBatteryUpdated(level, new Date());
                    }
                });
            }

            // With the friendly-name capability, every battery update also re-reads the name, so
            // renames show up without a separate request.
            if(DeviceCapabilities.isSupported(this.currentDevice, DeviceCapabilityType.DeviceCapabilityTypeFriendlyName)) {
                this.readDeviceName();
            }
        } else {
            this.handleParameterUpdate(characteristic);
        }
	}
	
	/**
	 * Handles replies to this app's own commands. For message fetches, status carries the message
	 * id: non-zero delivers the message and, if the delegate accepts it, charges credits (except
	 * for apps 99 and 20) and deletes it; 0 ends the mailbox check.
	 */
	private void handleCommandResponse(short status, R7CommandType type, final byte[] data) {
        if (type == R7CommandType.R7CommandTypeGetNextMessage) {
            Log.i("CONNECT", "R7CommandTypeGetNextMessage Response");

            if(status != 0) {
                if(this.messagingDelegate != null && this.messagingDelegate.get() != null) {
                    handler.post(new Runnable() {
                        public void run() {
                            if(messagingDelegate.get().messageReceived(status, data)) {
                                if(appId != 99 && appId != 20) {
                                    requestCreditDeduction(creditsForMessageWithData(data));
                                }
                                sendMessageDelete(status);
                            }
                        }
                    });
                }
            } else {
                if(this.messagingDelegate != null && this.messagingDelegate.get() != null) {
                    handler.post(new Runnable() {
                        public void run() {
                            messagingDelegate.get().messageCheckFinished();
                        }
                    });
                }
            }
        } else if (type == R7CommandType.R7CommandTypeSendMessage) {
            Log.i("CONNECT", "R7CommandTypeSendMessage Response");
            if(this.messagingDelegate != null && this.messagingDelegate.get() != null) {
                handler.post(new Runnable() {
                    public void run() {
                        // status is the send reply's header status, passed to the delegate as the
                        // message id.
                        messagingDelegate.get().messageStatusUpdated(status, R7MessageStatus.R7MessageStatusReceivedByDevice);
                    }
                });
            }
        } else if (type == R7CommandType.R7CommandTypePin) {
            Log.i("CONNECT", "R7CommandTypePin Response -> " + status);
        } else if (type == R7CommandType.R7CommandTypeAcknowledgeMessageStatus) {
            Log.i("CONNECT", "R7CommandTypeAcknowledgeMessageStatus Response");
        } else if (type == R7CommandType.R7CommandTypeSendFileSegment) {
            Log.i("CONNECT", "R7CommandTypeSendFileSegment Response");
        } else if (type == R7CommandType.R7CommandTypeActionRequest) {
            // The action type is the high byte of status: 0x0500 gives (0x0500 >> 8) & 0xFF = 5.
            // The mask also removes sign extension from a negative short. An index outside the
            // enum is caught and logged.
            int requestType = status >> 8 & 0xFF;
            Log.i("CONNECT", "R7CommandTypeActionRequest Response " + requestType);

            try {
                R7CommandActionRequestType actionRequestType = R7CommandActionRequestType.values()[requestType];

                if(actionRequestType == R7CommandActionRequestType.R7CommandActionRequestPositionUpdate ||
                        actionRequestType == R7CommandActionRequestType.R7CommandActionRequestPositionUpdateLastKnown ||
                        actionRequestType == R7CommandActionRequestType.R7CommandActionRequestTypeMailboxCheck ||
                        actionRequestType == R7CommandActionRequestType.R7CommandActionRequestTypeSendAlert ||
                        actionRequestType == R7CommandActionRequestType.R7CommandActionRequestTypeSendManual ||
                        actionRequestType == R7CommandActionRequestType.R7CommandActionRequestGeofenceCentre ||
                        actionRequestType == R7CommandActionRequestType.R7CommandActionRequestCancelAlertMode ||
                        actionRequestType == R7CommandActionRequestType.R7CommandActionRequestTypeToggleWatchState ||
                        actionRequestType == R7CommandActionRequestType.R7CommandActionRequestSelfTest) {

                    if(this.responseDelegate != null && this.responseDelegate.get() != null) {
                        handler.post(new Runnable() {
                            public void run() {
                                responseDelegate.get().deviceCommandReceived(type);
                            }
                        });
                    }
                } else if(actionRequestType == R7CommandActionRequestType.R7CommandActionRequestTypeBatteryUpdate) {
                    // The battery-update action reply triggers the battery characteristic read,
                    // whose handler reports the level.
                    this.gattQueue.read(this.batteryCharacteristic);
                } else if(actionRequestType == R7CommandActionRequestType.R7CommandActionRequestShippingMode) {
                	Log.w("CONNECT", "Disconnecting in 1 second");

                	// After shipping mode is confirmed, the link is dropped after 1 s.
                	handler.postDelayed(new Runnable() {
                        public void run() {
                        	disconnect();
                        }
                    }, 1000);
                }
            } catch (Exception e) {
                Log.e("CONNECT", "Unknown R7CommandTypeActionRequest command" + requestType);
                Log.d("CONNECT", e.toString());
            }
        } else if (type == R7CommandType.R7CommandTypeDeleteMessage) {
            Log.i("CONNECT", "R7CommandTypeDeleteMessage Response");
        } else if (type == R7CommandType.R7CommandTypeInternal || type == R7CommandType.R7CommandTypeGenericAlert) {
            if(this.responseDelegate != null && this.responseDelegate.get() != null) {
                handler.post(new Runnable() {
                    public void run() {
                        responseDelegate.get().deviceCommandReceived(type);
                    }
                });
            }
        } else if (type == R7CommandType.R7CommandTypeSerialDump) {
            if(this.responseDelegate != null && this.responseDelegate.get() != null) {
                handler.post(new Runnable() {
                    public void run() {
                        responseDelegate.get().deviceSerialDump(data);
                    }
                });
            }
        } else if(type == R7CommandType.R7CommandTypeGetGprsConfig) {
            this.handleGprsConfig(data);
        } else if(type == R7CommandType.R7CommandTypeSetGprsConfig) {
            if(this.gprsDelegate != null && this.gprsDelegate.get() != null) {
                handler.post(new Runnable() {
                    public void run() {
                        gprsDelegate.get().gprsConfigured();
                    }
                });
            }
        } else if(type == R7CommandType.R7CommandTypeGetParameter) {
            this.handleParameterValue(status, data);
        } else if(type == R7CommandType.R7CommandTypeSetParameter) {
            this.handleSetParameterResponse(status, data);
        } else if (type == R7CommandType.R7CommandTypeTrackerStatus) {
        	this.handleTrackerStatus(data);
        } else if(type == R7CommandType.R7CommandTypeGetLogListing) {
            this.handleLogListing(data);
        } else if(type == R7CommandType.R7CommandTypeGetLogIndex) {
            this.handleLogIndex(data);
        } else if(type == R7CommandType.R7CommandTypeGetLogSegment) {
            this.handleLogSegment(data);
        } else {
            Log.w("CONNECT", "Unknown MR");
        }
	}
	
	/**
	 * Clears activation only when it is currently Activated. It still returns true, so the message
	 * is deleted either way.
	 */
	private boolean handleDesistActivation(final R7ActivationDesistStatus status) {
		Log.i("CONNECT", "doFrameworkDesistAppActivation");

        if(this.activationState == R7ActivationState.R7ActivationStateActivated) {
            this.clearActivationState();

            if (this.activationDelegate != null && this.activationDelegate.get() != null) {
                handler.post(new Runnable() {
                    public void run() {
                        activationDelegate.get().activationDesist(status, null);
                    }
                });
            }
        }

        return true;
	}

    /**
     * Builds frames on the handler thread. Each non-null chunk becomes a frame numbered i + 1 of
     * the full chunk count, and a null chunk marks the frame before it acknowledged. The last
     * frame is always acknowledged. For chunks [A, B, null, C], the frames are A (1/4), B (2/4,
     * ack) and C (4/4, ack). A message must have a non-null chunk before any null, and at least
     * one chunk.
     */
    private void handleFileSegments(final CommandMessage message) {
        handler.post(new Runnable() {
            public void run() {
                ArrayList<CommandFrame> _frames = new ArrayList();

                int count = message.getChunks().size();

                for(int i = 0; i < count; i++) {
                    byte[] chunk = (byte[]) message.getChunks().get(i);

                    if(chunk != null) {
                        _frames.add(new CommandFrame(chunk, message.getStatus(), i + 1, message.getChunks().size(), message.getType()));
                    } else { // Asking for ACK
                        _frames.get(_frames.size() - 1).setAcknowledged(true);
                    }
                }

                _frames.get(_frames.size() - 1).setAcknowledged(true);

                // Frames are discarded when disconnect has nulled the queue. Otherwise sending
                // starts only if no frame is pending.
                if(commandQueue != null) {
                    commandQueue.size();

                    commandQueue.addAll(_frames);

                    processPendingCommand();
                }
            }
        });
    }
	
	/**
	 * Handles raw messages with app -1. An accepted message is deleted with the all-ones mac and
	 * app -1, and message id 0 gets no callback.
	 */
	private void handleIncomingCommand(final short messageId, final R7CommandType type, final byte[] data) {
        if(type == R7CommandType.R7CommandTypeGetNextMessage) {
            if(messageId != 0) {
                if (this.messagingDelegate != null && this.messagingDelegate.get() != null) {
                    handler.post(new Runnable() {
                        public void run() {
                            if(messagingDelegate.get().messageReceived(messageId, data)) {
                                DeleteMessageCommand deleteMessageCommand = new DeleteMessageCommand(0xFFFFFFFFFFL, (short)-1, messageId);
                                handleFileSegments(deleteMessageCommand);
                            }
                        }
                    });
                } else {
                    if(this.messagingDelegate != null && this.messagingDelegate.get() != null) {
                        handler.post(new Runnable() {
                            public void run() {
                                messagingDelegate.get().messageCheckFinished();
                            }
                        });
                    }
                }
            }
        } else if(type == R7CommandType.R7CommandTypeSendMessage) {
            if(this.messagingDelegate != null && this.messagingDelegate.get() != null) {
                handler.post(new Runnable() {
                    public void run() {
                        messagingDelegate.get().messageStatusUpdated(messageId, R7MessageStatus.R7MessageStatusReceivedByDevice);
                    }
                });
            }
        }
    }
	
	/**
	 * Chooses the revised or legacy parser from the device capability, so currentDevice decides
	 * how the location bytes are read.
	 */
	private void handleLocationUpdate(byte[] data) {
		boolean newFormat = DeviceCapabilities.isSupported(this.currentDevice, DeviceCapabilityType.DeviceCapabilityTypeRevisedPositionFormat);
		
        final Location location = newFormat ? LocationParser.parseRevised(data) : LocationParser.parseLegacy(data);

        if(this.responseDelegate != null && this.responseDelegate.get() != null) {
            handler.post(new Runnable() {
                public void run() {
                    responseDelegate.get().locationUpdated(location);
                }
            });
        }
    }
	
	/**
	 * For system messages, data[0] is the target app and data[1] the command. A message for
	 * another app with a positive byte is skipped and left on the device; 0, negative or this
	 * app's byte are processed. Only handled messages with a non-zero id (status) are deleted,
	 * using app 0.
	 */
	private void handleNextMessageResponse(short status, R7CommandType type, byte[] data) {
		if(type == R7CommandType.R7CommandTypeGetNextMessage) {
	        byte messageApp, messageCommand;
	        
	        messageApp = data[0];
	        messageCommand = data[1];

	        if(appId != messageApp && messageApp > 0) {
	            Log.i("CONNECT", "PCF - NFM [Application = %i]");
	            return;
	        }
	        
	        Log.w("CONNECT", "FC " + messageCommand + " [Actual " + messageApp + "]");
	        
	        Boolean shouldDelete = false;
	        
	        if(messageCommand == 0x00) { // Desisting Activation - No Activation
	        	shouldDelete = this.handleDesistActivation(R7ActivationDesistStatus.R7ActivationDesistStatusNoActivation);
	        } else if(messageCommand == 0x01) { // Desisting Activation - App Has Gone
	            shouldDelete = this.handleDesistActivation(R7ActivationDesistStatus.R7ActivationDesistStatusNoApp);
	        } else if(messageCommand == 0x02) { // Credit Update
	            shouldDelete = this.handleCreditUpdate(data);
	        } else if(messageCommand == 0x03) { // Activation Success
	            shouldDelete = this.handleActivationSuccess(data);
	        } else if(messageCommand == 0x04) { // Activation Failed
	        	shouldDelete = this.handleActivationFailure(data);
	        } else if(messageCommand == 0x05) { // Incapable Activation
	        	shouldDelete = this.handleIncapableActivation(data);
	        } else {
	            // Unknown
	            Log.i("CONNECT", "Unknown FM " + messageCommand);
	            shouldDelete = true;
	        }
	        
	        if(shouldDelete && status != 0) {
	            Log.i("CONNECT", "Should Delete " + status);
	            DeleteMessageCommand deleteMessageCommand = new DeleteMessageCommand(this.mac, (short)0, status);
                this.handleFileSegments(deleteMessageCommand);
	        }
		}
	}

    /**
     * Ignored when already Activated, but still returns true so the message is deleted.
     */
    private boolean handleActivationFailure(byte[] data) {
        Log.i("CONNECT", "doFrameworkUnsuccessfulAppActivation");

        if(this.activationState != R7ActivationState.R7ActivationStateActivated) {
            this.clearActivationState();

            if (this.activationDelegate != null && this.activationDelegate.get() != null) {
                handler.post(new Runnable() {
                    public void run() {
                        activationDelegate.get().activationFailed(R7ActivationError.R7ActivationErrorAuthentication);
                    }
                });
            }
        }

        return true;
    }

    /**
     * Unlike a plain failure, this clears activation even when already Activated.
     */
    private boolean handleIncapableActivation(byte[] data) {
        boolean shouldDelete = false;

        Log.i("CONNECT", "doFrameworkIncapableAppActivation");

        shouldDelete = true;
        this.clearActivationState();

        if (this.activationDelegate != null && this.activationDelegate.get() != null) {
            handler.post(new Runnable() {
                public void run() {
                    activationDelegate.get().activationFailed(R7ActivationError.R7ActivationErrorCapability);
                }
            });
        }

        return shouldDelete;
    }

    /**
     * The first five bytes hold credit data, the account runs from byte 5 to the first 0xFF, and
     * the activation id lies between the first and second 0xFF. For five credit bytes, "acct", FF,
     * "key", FF, the markers are at 9 and 13, so the account has 9 − 5 = 4 bytes and the id 13 − 9
     * − 1 = 3. With fewer than two markers nothing is saved and the message is kept.
     */
    private boolean handleActivationSuccess(byte[] data) {
        boolean shouldDelete = false;

        int length, i;

        Log.i("CONNECT", "AR - GOOD");

        ArrayList<Integer> splitPoint = new ArrayList();
        length = data.length;

        for(i = 0; i < length; i++) {
            if(data[i] == (byte) 0xFF) {
                splitPoint.add(i);
            }
        }
        
        if(splitPoint.size() >= 2) {
            int accountLength = splitPoint.get(0) - 5;
            int activationIdLength = splitPoint.get(1) - splitPoint.get(0) - 1;
            
            byte[] accountBytes = new byte[accountLength];
            byte[] activationIdBytes = new byte[activationIdLength];
            byte[] remainderBytes = new byte[5];
            
            System.arraycopy(data, 5, accountBytes, 0, accountLength);
            System.arraycopy(data, splitPoint.get(0) + 1, activationIdBytes, 0, activationIdLength);
            System.arraycopy(data, 0, remainderBytes, 0, 5);
            
            String activationId = new String (activationIdBytes, StandardCharsets.UTF_8);
            String account = new String(accountBytes, StandardCharsets.UTF_8);
            String lastConnectedUuid = "";
            
            // With exactly three markers, the bytes after the third, except the final three, are
            // taken as the last-connected uuid; any other marker count leaves it empty.
            if(splitPoint.size() == 3) { // Last Uuid
                int lcd = splitPoint.get(1);
                int raw = splitPoint.get(2);
                
                byte[] lcdBytes = new byte[raw - lcd - 1];
                byte[] rawBytes = new byte[data.length - raw - 3];
                
                System.arraycopy(data, splitPoint.get(1) + 1, lcdBytes, 0, lcdBytes.length);
                System.arraycopy(data, splitPoint.get(2) + 1, rawBytes, 0, rawBytes.length);

                lastConnectedUuid = new String(rawBytes, StandardCharsets.UTF_8);
            }

            shouldDelete = true;
            this.saveActivationState(R7ActivationState.R7ActivationStateActivated, activationId, account, 0);
            // The first five bytes still include the app and command bytes, which
            // handleCreditUpdate zeroes before reading the balance.
            this.handleCreditUpdate(remainderBytes);

            // Do delegate activation complete

            if (this.activationDelegate != null && this.activationDelegate.get() != null) {
                final String finalAccount = account;
                final String finalLastConnectedUuid = lastConnectedUuid;

                handler.post(new Runnable() {
                    public void run() {
                        activationDelegate.get().activationCompleted(activationIdentifier, finalLastConnectedUuid, finalAccount);
                    }
                });
            }

        } else {
            Log.i("CONNECT", "MARKER MISSMATCH");
        }

        return shouldDelete;
    }

    /**
     * The first two bytes are overwritten, one byte is skipped, and a big-endian int is read, so
     * the balance is the 24-bit value in bytes 2–4. For 00 02 00 01 F4 the bytes read are 00 00 01
     * F4 = 500. It needs at least 5 bytes and modifies the caller's array.
     */
    private boolean handleCreditUpdate(byte[] data) {
        Log.i("CONNECT", "doFrameworkCreditUpdate");

        data[0] = 0x00;
        data[1] = 0x00;

        ByteBuffer buffer = ByteBuffer.wrap(data);

        buffer.get();
        int credits = buffer.getInt();

        if (credits < 0) {
            credits = 0;
        }

        this.setCreditBalance(credits);

        return true;
    }

    /**
     * Only characteristics the device model maps to a parameter are stored and reported; others
     * are ignored.
     */
    private void handleParameterUpdate(BluetoothGattCharacteristic characteristic) {
        if(this.currentDevice != null) {
            DeviceParameter parameter = this.currentDevice.parameterForCharacteristic(characteristic.getUuid());

            if(parameter != null) {
                this.currentDevice.valueUpdated(characteristic.getUuid(), characteristic.getValue());

                if (this.responseDelegate != null && this.responseDelegate.get() != null) {
                    final DeviceParameter finalParameter = parameter;

                    handler.post(new Runnable() {
                        public void run() {
                            responseDelegate.get().deviceParameterUpdated(finalParameter);
                        }
                    });
                }
            }
        }
    }
	
	/**
	 * Only logs: a single payload byte of 0x01 means the value was set.
	 */
	private void handleSetParameterResponse(short status, byte[] data) {
        if(data.length == 1) {
            if(data[0] == 0x01) {
                Log.i("CONNECT", "SET " + status);
            } else {
                Log.e("CONNECT", "NOT SET " + status);
            }
        }
    }

    /**
     * Accepts exactly two bytes and reports them only when the first is 0; other lengths and kinds
     * are dropped.
     */
    private void handleTrackerStatus(byte[] data) {
        if(data != null && data.length == 2) {
            final byte firstByte = data[0];
            final byte secondByte = data[1];

            if(firstByte == (byte)0x00) { // Branding
                if(this.responseDelegate != null && this.responseDelegate.get() != null) {
                    handler.post(new Runnable() {
                        public void run() {
                            responseDelegate.get().deviceStatusUpdated(firstByte, secondByte);
                        }
                    });
                }
            }
        }
    }
	
	/**
	 * The header status carries the parameter id. The first payload byte 0x01 means success, and
	 * the remaining bytes are the value: [01 2A] stores [2A]. A payload under 2 bytes or a failure
	 * flag is ignored.
	 */
	private void handleParameterValue(short status, byte[] data) {
		if(data.length >= 2) {
            ByteBuffer bb = ByteBuffer.wrap(data);
            boolean success = (bb.get() == 0x01);

            if(success) {
                byte[] realData = new byte[data.length - 1];

                bb.get(realData);

                final DeviceParameter parameter = this.currentDevice.parameterForAttributeId(status);
                if(parameter != null) {
                    this.currentDevice.valueUpdated(parameter.getCharacteristic(), realData);

                    if (this.responseDelegate != null && this.responseDelegate.get() != null) {
                        handler.post(new Runnable() {
                            public void run() {
                                responseDelegate.get().deviceParameterUpdated(parameter);
                            }
                        });
                    }
                }
            }
        }
	}

    /**
     * Each big-endian 4-byte entry is a file number; entries with either of the top two bits set
     * are skipped. 0x00000102 becomes "258.LOG", and 0x40000102 is left out. A payload that is not
     * a multiple of 4 yields an empty listing, which is still reported.
     */
    private void handleLogListing(byte[] data) {
        final ArrayList<String> names = Lists.newArrayList();

        if(data.length % 4 == 0) {
            ByteBuffer bb = ByteBuffer.wrap(data);
            for(int i = 0; i < data.length; i += 4) {
                int file = bb.getInt();
                int existsVal = file & 0xC0000000;
                boolean exists = existsVal == 0;

                if(exists) {
                    names.add(String.format("%d.LOG", file));
                }
            }
        }

        if(this.logDelegate != null && this.logDelegate.get() != null) {
            handler.post(new Runnable() {
                public void run() {
                    logDelegate.get().logListing(names);
                }
            });
        }
    }

    /**
     * After a 13-byte name and a status byte, the payload holds 4-byte offsets; entry k gets hour
     * k + 1. Each entry's length is the next offset minus its own, and the last keeps 0: offsets
     * 0, 4096, 9000 give lengths 4096, 4904 and 0. The date is the first six characters of the
     * trimmed name, so the name needs at least six.
     */
    private void handleLogIndex(byte[] data) {
        ByteBuffer bb = ByteBuffer.wrap(data);

        byte[] fileName = new byte[13];
        bb.get(fileName);

        byte status = bb.get();

        if(status == 0) {
            final int indexBytes = data.length - 13 - 1; // All those bytes not filename or status

            final ArrayList<DeviceLogIndex> indices = Lists.newArrayList();

            // If the offset bytes are not a multiple of 4, an empty list is delivered rather than
            // an error.
            if(indexBytes % 4 == 0) {
                DeviceLogIndex previousIndex = null;

                for(int i = 14; i < data.length; i += 4) {
                    int offset = bb.getInt();

                    DeviceLogIndex logIndex = new DeviceLogIndex();
                    logIndex.setOffset(offset);
                    logIndex.setHour((int)(Math.floor((i - 14)/4) + 1));
                    logIndex.setLength(0);
                    logIndex.setSelected(false);
                    logIndex.setFile(new String(fileName, StandardCharsets.US_ASCII).trim());
                    logIndex.setDate(logIndex.getFile().substring(0, 6));

                    indices.add(logIndex);

                    if(previousIndex != null) {
                        int length = offset - previousIndex.getOffset();
                        previousIndex.setLength(length);
                    }

                    previousIndex = logIndex;

                }
            }
            
            if(this.logDelegate != null && this.logDelegate.get() != null) {
                handler.post(new Runnable() {
                    public void run() {
                        logDelegate.get().logIndicesReceived(indices);
                    }
                });
            }
        } else {
            if(this.logDelegate != null && this.logDelegate.get() != null) {
                handler.post(new Runnable() {
                    public void run() {
                        logDelegate.get().logError(R7LogFileError.R7LogFileErrorFileNotFound);
                    }
                });
            }
        }
    }

    /**
     * The header is the 13-byte name, a 4-byte offset and a 4-byte content length, so a segment
     * needs more than 21 bytes. The length field must not exceed the bytes that follow, or the
     * read throws.
     */
    private void handleLogSegment(byte[] data) {
        if(data != null && data.length > 21) {
            ByteBuffer bb = ByteBuffer.wrap(data);

            byte[] fileNameBytes = new byte[13];
            bb.get(fileNameBytes);

            final String fileName = new String(fileNameBytes, StandardCharsets.US_ASCII).trim();

            final int offset = bb.getInt();

            byte[] logContent = new byte[bb.getInt()];
            bb.get(logContent);

            if(this.logDelegate != null && this.logDelegate.get() != null) {
                final byte[] finalLogContent = logContent;
                handler.post(new Runnable() {
                    public void run() {
                        logDelegate.get().logSegmentReceived(fileName, offset, finalLogContent);
                    }
                });
            }
        }
    }

    /**
     * Entries are a key byte, a signed length byte and that many ASCII bytes, repeated until the
     * buffer ends: [01 03 'a' 'b' 'c' 02 00] gives {1: "abc", 2: ""}. A repeated key keeps its
     * last value.
     */
    private void handleGprsConfig(byte[] data) {
        if(data.length >= 3) {
            ByteBuffer bb = ByteBuffer.wrap(data);
            final HashMap<Integer, String> configs = new HashMap();

            while (bb.hasRemaining()) {
                byte key = bb.get();
                byte length = bb.get();
                byte[] value = new byte[length];
                bb.get(value, 0, length);

                configs.put((int) key, new String(value, StandardCharsets.US_ASCII));
            }

            if(this.gprsDelegate != null && this.gprsDelegate.get() != null) {
                handler.post(new Runnable() {
                    public void run() {
                        gprsDelegate.get().gprsConfigResponse(configs);
                    }
                });
            }
        }
    }

    /**
     * Order matters here: activation and credit are restored before the state turns Connected, and
     * the state turns Connected before the requests, because they check isActivated and
     * isConnected. The delegate is called directly here, not posted, because this already runs on
     * the handler thread from a GATT callback.
     */
    private void onInitialConnection() {
        Log.i("CONNECT", "initialConnection");

        this.scheduleConnectionTimeout(true);

		this.restoreActivationState();

        this.setConnectionState(R7ConnectionState.R7ConnectionStateConnected);

        this.requestCreditBalanceIfMissing();
        this.requestMessageStatusUpdates();
        this.requestBatteryStatus();

        // Reads inbox, outbox and BLE version so counts and pending status are current. gattQueue
        // runs them one at a time after earlier operations.
        this.gattQueue.read(this.inboxCharacteristic);
        this.gattQueue.read(this.outboxCharacteristic);
        this.gattQueue.read(this.bleVersionCharacteristic);

        this.currentDevice.initialConnection();

        this.enableUsageTimeout();

        if(this.responseDelegate != null && this.responseDelegate.get() != null) {
			this.responseDelegate.get().deviceConnected(this.currentDevice, this.activationState, this.lockState);
		}
    }

    /**
     * Posted rather than called, so a failing request returns to its caller before the delegate
     * hears of it.
     */
    private void notifyStateError() {
        if(this.responseDelegate != null && this.responseDelegate.get() != null) {
        	handler.post(new Runnable() {
                public void run() {
                    responseDelegate.get().deviceError(R7DeviceError.R7DeviceErrorStateError);
                }
            });
        }
    }

    /**
     * Starts sending only when no frame is in flight. Otherwise the write callback or the reply
     * notification moves the queue on.
     */
    private void processPendingCommand() {
        if(this.commandQueue != null && !this.commandQueue.pending) {
            this.sendQueuedCommand();
        }
    }

    private void readDeviceName() {
        if(this.gattQueue != null) {
            if(nameCharacteristic != null) {
                this.gattQueue.read(nameCharacteristic);
            }
        }
    }

    /**
     * Invokes the non-public refresh method of BluetoothGatt by reflection. Any missing method or
     * failure is caught and logged, and the result is false.
     */
    private boolean refreshGattCache(BluetoothGatt g) {
        boolean success = false;

        try {
            Method localMethod = g.getClass().getMethod("refresh");
            if (localMethod != null) {
                success = ((Boolean) localMethod.invoke(g)).booleanValue();
            }
        } catch(Throwable t) {
            Log.e("CONNECT", "GRH EX");
            t.printStackTrace();
        }

        Log.i("CONNECT", "GRH: " + success);

        return success;
    }

    /**
     * Asks the system (app 0), this app and, with raw messaging, the raw mailbox to report message
     * status again; the updates arrive through the outbox characteristic.
     */
    private void requestMessageStatusUpdates() {
        if(this.isConnected()) {
            this.handleFileSegments(new ActionRequestCommand(this.mac, (short)0, R7CommandActionRequestType.R7CommandActionRequestTypeUpdateMessageStatus));
            this.handleFileSegments(new ActionRequestCommand(this.mac, this.appId, R7CommandActionRequestType.R7CommandActionRequestTypeUpdateMessageStatus));

            if(this.rawMessagingAvailable()) {
                Log.i("CONNECT", "RMARMSU");
                this.handleFileSegments(new ActionRequestCommand(0xFFFFFFFFFFL, (short) -1, R7CommandActionRequestType.R7CommandActionRequestTypeUpdateMessageStatus));
            }
        } else {
            this.notifyStateError();
        }
    }

    /**
     * Nothing in this class assigns creditBalanceRequested, so the field stays null and a credit
     * request is made on every call.
     */
    private void requestCreditBalanceIfMissing() {
        if(this.creditBalanceRequested == null) {
            this.requestCreditBalanceIp();
        }
    }

    /**
     * Repeats the connection and capability check, so a direct call still fails with a state error
     * rather than sending.
     */
    private void requestParameter(short p) {
        if(this.connectionState == R7ConnectionState.R7ConnectionStateConnected && DeviceCapabilities.isSupported(this.currentDevice, DeviceCapabilityType.DeviceCapabilityTypeGetSetParameters)) {
            this.handleFileSegments(new GetParameterCommand(mac, appId, p));
        } else {
            this.notifyStateError();
        }
    }

    /**
     * Restores only when the identifier key exists, which saveActivationState writes only for
     * Activated; Activating and Pending states are not reloaded. Credit balance and time are
     * restored only in that case too. A missing time key gives the epoch date.
     */
    private void restoreActivationState() {
        String activationRef = "R7_ACT_" + this.mac + "_" + this.appId;
        String activationRefTime = "R7_ACT_TIME_" + this.mac + "_" + this.appId;
        String activationState = "R7_ACT_STATE_" + this.mac + "_" + this.appId;
        String activationAccount = "R7_ACT_ACT_" + this.mac + "_" + this.appId;
        String activationMsgId = "R7_ACT_MSG_ID_" + this.mac + "_" + this.appId;

        String creditRef = "R7_CRE_BAL_" + this.mac + "_" + this.appId;
        String creditRefTime = "R7_CRE_UPD_" + this.mac + "_" + this.appId;

        SharedPreferences sharedPreferences = context.getSharedPreferences("uk.vallaren.connect", Context.MODE_PRIVATE);

        if(sharedPreferences.contains(activationRef)) {
            // Stored as the enum ordinal, so reordering R7ActivationState would change what stored
            // values mean.
            this.activationState = R7ActivationState.values()[sharedPreferences.getInt(activationState, 0)];
            this.activationIdentifier = sharedPreferences.getString(activationRef, null);

            this.activationTime = new Date(sharedPreferences.getLong(activationRefTime, 0));
            this.activationAccount = sharedPreferences.getString(activationAccount, null);
            this.activationMessageId = (short)sharedPreferences.getInt(activationMsgId, 0);

            this.creditBalanceUpdated = new Date(sharedPreferences.getLong(creditRefTime, 0));
            this.creditBalance = (int)sharedPreferences.getInt(creditRef, 0);
        }
    }
    
    /**
     * The identifier key is written only for Activated and removed for any other state, which
     * decides whether restoreActivationState reloads this record. commit writes synchronously, so
     * the data is on disk before the method returns.
     */
    private void saveActivationState(R7ActivationState status, String identifier, String account, int messageId) {
        String activationRef = "R7_ACT_" + this.mac + "_" + this.appId;
        String activationRefTime = "R7_ACT_TIME_" + this.mac + "_" + this.appId;
        String activationState = "R7_ACT_STATE_" + this.mac + "_" + this.appId;
        String activationAccount = "R7_ACT_ACT_" + this.mac + "_" + this.appId;
        String activationMsgId = "R7_ACT_MSG_ID_" + this.mac + "_" + this.appId;

        SharedPreferences sharedPreferences = context.getSharedPreferences("uk.vallaren.connect", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        if(status == R7ActivationState.R7ActivationStateActivated) {
            editor.putString(activationRef, identifier);
        } else {
            editor.remove(activationRef);
        }

        editor.putLong(activationRefTime, new Date().getTime());
        editor.putInt(activationState, status.ordinal());
        editor.putString(activationAccount, account);
        editor.putInt(activationMsgId, messageId);

        this.activationIdentifier = identifier;
        this.activationTime = new Date();
        this.activationState = status;
        this.activationAccount = account;
        this.activationMessageId = messageId;

        editor.commit();
    }

    /**
     * Any earlier timer is cancelled first, so only one is ever pending. When it fires with frames
     * still queued, it schedules itself again. Otherwise it posts deviceUsageTimeout and
     * disconnects. sendQueuedCommand restarts it after every frame, so it measures 2 minutes from
     * the last frame sent.
     */
    private void scheduleUsageTimeout(Boolean choice) {
        if(this.usageTimeoutRunnable != null) {
            handler.removeCallbacks(usageTimeoutRunnable);
            usageTimeoutRunnable = null;
        }

        if(choice && !this.usageTimeoutDisabled) {
            this.usageTimeoutRunnable = new Runnable() {
                public void run() {
                    if(commandQueue != null && commandQueue.size() != 0) {
                        Log.w("CONNECT", "Usage Timeout Skip - Queue not empty?" + commandQueue.size());
                        scheduleUsageTimeout(true);
                    } else {
                        Log.w("CONNECT", "Usage Timeout!");
                    	if(responseDelegate != null && responseDelegate.get() != null) {
                    		handler.post(new Runnable() {
                    		    public void run() {
                    		        responseDelegate.get().deviceUsageTimeout();
                    		    }
                    		});
                    	}
                        disconnect();
                    }
                }
            };

            handler.postDelayed(usageTimeoutRunnable, 120000L);
        }
    }
    
    /**
     * Replaces any earlier timer; when it fires after 10 s it only logs and takes no action.
     */
    private void scheduleConnectionTimeout(boolean choice) {
        if(this.connectionTimeoutRunnable != null) {
            handler.removeCallbacks(connectionTimeoutRunnable);
            connectionTimeoutRunnable = null;
        }

        if(choice) {
            this.connectionTimeoutRunnable = new Runnable() {
                public void run() {
                    Log.w("CONNECT", "Connection Timeout");
                }
            };

            handler.postDelayed(connectionTimeoutRunnable, 10000L);
        }
    }

    /**
     * Sends a status query to the system app with a random id, asking the device to pass on any
     * pending activation result. It does nothing once activated.
     */
    private void sendActivationNudge() {
        if(this.isConnected() && !this.isActivated()) {
            this.handleFileSegments(new MessageStatusCommand(this.mac, (short)0, this.generateMessageId()));
        }
    }

    /**
     * Only the exact 17-byte layout built by provision is sent; other buffers are dropped
     * silently.
     */
    private void sendDeviceInfo(byte[] buffer) {
        if(buffer != null && buffer.length == 1 + 6 + 10) {
            this.handleFileSegments(new InternalCommand(this.mac, this.appId, buffer));
        }
    }

    /**
     * Message id 0 is skipped, because 0 marks no message. Deletes are addressed to this app.
     */
    private void sendMessageDelete(short messageId) {
        if(messageId != 0) {
            Log.i("CONNECT", "DM " + messageId);
            DeleteMessageCommand deleteMessageCommand = new DeleteMessageCommand(this.mac, this.appId, messageId);
            this.handleFileSegments(deleteMessageCommand);
        }
    }

    /**
     * Addressed to the mac and app taken from the status update, so raw and system updates are
     * acknowledged in their own scope.
     */
    private void sendMessageStatusAck(final short messageId, final long macReceived, final short appIdReceived) {
        AcknowledgeCommand acknowledgeCommand = new AcknowledgeCommand(macReceived, appIdReceived, messageId);
        this.handleFileSegments(acknowledgeCommand);
    }

    /**
     * Takes the next frame, marks the queue pending and queues its write. A file-segment frame
     * reports offset and length as progress and completes when they are equal. Other frames report
     * progress only when their sequence is non-zero. The usage timer restarts even when the queue
     * was empty.
     */
    private void sendQueuedCommand() {
        final CommandFrame frame = this.commandQueue.poll();

        if(frame != null) {
            this.commandQueue.pending = true;
            this.gattQueue.write(this.commandWriteCharacteristic, frame.getData());

            if(frame.getType() == R7CommandType.R7CommandTypeSendFileSegment) {
                if(this.fileTransferDelegate != null && this.fileTransferDelegate.get() != null) {
                    handler.post(new Runnable() {
                        public void run() {
                            fileTransferDelegate.get().fileTransferProgressUpdate(frame.getOffset(), frame.getLength());
                        }
                    });
                }

                if(frame.getOffset() == frame.getLength()) {
                    if(this.fileTransferDelegate != null && this.fileTransferDelegate.get() != null) {
                        handler.post(new Runnable() {
                            public void run() {
                                fileTransferDelegate.get().fileTransferCompleted();
                            }
                        });
                    }
                }
            } else {
                if(frame.getSequence() != 0) {
                    if(this.messagingDelegate != null && this.messagingDelegate.get() != null) {
                        handler.post(new Runnable() {
                            public void run() {
                                messagingDelegate.get().messageProgressUpdated(frame.getSequence(), frame.getOffset(), frame.getLength());
                            }
                        });
                    }

                    if(frame.getOffset() == frame.getLength()) {
                        if(this.messagingDelegate != null && this.messagingDelegate.get() != null) {
                            handler.post(new Runnable() {
                                public void run() {
                                    messagingDelegate.get().messageProgressCompleted(frame.getSequence());
                                }
                            });
                        }
                    }
                }
            }
        }

        this.scheduleUsageTimeout(true);
    }

    /**
     * Allowed while unlocked, or while locked when the device supports firmware updates in that
     * state.
     */
    private boolean canUpdateFirmware() {
    	return !this.isLocked() || DeviceCapabilities.isSupported(this.currentDevice, DeviceCapabilityType.DeviceCapabilityTypeUnlockedFirmwareUpdate);
	}

    private BluetoothGattCharacteristic findCharacteristic(UUID uuid) {
        BluetoothGattCharacteristic foundCharacteristic = null;

        for(BluetoothGattCharacteristic characteristic : this.characteristics) {
            if(characteristic.getUuid().equals(uuid)) {
                foundCharacteristic = characteristic;
                break;
            }
        }

        return foundCharacteristic;
    }

    /**
     * Tests the top 16 bits of the UUID: 0000abcd-... is standard, 9c6edb37-... is not.
     */
    private boolean isStandardUuid(UUID uuid) {
        long msb = uuid.getMostSignificantBits();
        long rsf = (msb >>> 48 & 0xffff);
        return rsf == 0x0000;
    }
    
    /**
     * Keeps the low 16 bits of the least significant half and narrows them to short, so ids of
     * 0x8000 and above become negative.
     */
    private short uuidToShort(UUID uuid) {
        return (short)(uuid.getLeastSignificantBits() & 0xffff);
    }
    
    /**
     * The balance and its time are committed before the delegate is notified, so a reconnect that
     * restores from preferences sees the same value.
     */
    private void setCreditBalance(int credits) {
        this.creditBalance = credits;
        this.creditBalanceUpdated = new Date();

        SharedPreferences sharedPreferences = context.getSharedPreferences("uk.vallaren.connect", Context.MODE_PRIVATE);

        String creditRef = "R7_CRE_BAL_" + this.mac + "_" + this.appId;
        String creditRefTime = "R7_CRE_UPD_" + this.mac + "_" + this.appId;

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(creditRef, this.creditBalance);
        editor.putLong(creditRefTime, this.creditBalanceUpdated.getTime());

        editor.commit();
        
        if(this.responseDelegate != null && this.responseDelegate.get() != null) {
        	final int finalCredits = credits;
        	handler.post(new Runnable() {
                public void run() {
                    responseDelegate.get().creditBalanceUpdated(finalCredits);
                }
            });
        }
    }
    
    /**
     * Notifies both delegates of every change, even to the same state. Entering Discovering fires
     * discoveryStarted and leaving it fires discoveryStopped, so going from Discovering to
     * Discovering fires both.
     */
    private void setConnectionState(final R7ConnectionState newState) {
        final R7ConnectionState oldState = this.connectionState;
        this.connectionState = newState;

        Log.d("CONNECT", "Switching from " + oldState + " to " + newState);

        if(this.discoveryDelegate != null && this.discoveryDelegate.get() != null) {
            handler.post(new Runnable() {
                public void run() {
                    if(newState == R7ConnectionState.R7ConnectionStateDiscovering) {
                        discoveryDelegate.get().discoveryStarted();
                    }

                    if(oldState == R7ConnectionState.R7ConnectionStateDiscovering) {
                        discoveryDelegate.get().discoveryStopped();
                    }
                }
            });
        }

        if(this.responseDelegate != null && this.responseDelegate.get() != null) {
            handler.post(new Runnable() {
                public void run() {
                    responseDelegate.get().deviceStateChanged(newState, oldState);
                }
            });
        }
    }

    /**
     * One object serves as both the LE scan callback and the GATT callback; connect,
     * startDiscoveryAdvanced and stopDiscovery all pass this same instance.
     */
    private final BleCallbacks scanCallback;

    /**
     * Android calls these methods on its own threads. Every method except onLeScan and
     * onDescriptorRead re-posts its work to the handler, so their effects run in order with the
     * rest of the class.
     */
    class BleCallbacks extends BluetoothGattCallback implements BluetoothAdapter.LeScanCallback {

        private BleCallbacks() {}

        /**
         * Accepts a peripheral only when it has a non-empty name and address and the address
         * starts with one of five fixed prefixes; the comparison is case-sensitive.
         */
        private Boolean isPeripheralAllowed(BluetoothDevice device) {
            Boolean allowed = false;

            if(   !Strings.isNullOrEmpty(device.getName()) && !Strings.isNullOrEmpty(device.getAddress())
                    && (   (device.getAddress().startsWith("00:07:80")
                    || device.getAddress().startsWith("88:6B:0F")
                    || device.getAddress().startsWith("CC:CC:CC")
                    || device.getAddress().startsWith("68:0A:E2")
                    || device.getAddress().startsWith("84:71:27"))) ) {

                allowed = true;
            }

            return allowed;
        }

        /**
         * A successful connect records the name and starts service discovery. A disconnect, or any
         * non-success status, runs disconnect, which closes the gatt and resets all state.
         */
        @Override
        public void onConnectionStateChange(final BluetoothGatt gatt, final int status, final int newState) {
            Log.e("CONNECT", "OCSC");

            handler.post(new Runnable() {
                public void run() {
                    Log.i("CONNECT", "onConnectionStateChange - status: " + status + " - new state: " + newState);

                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        if (newState == BluetoothProfile.STATE_CONNECTED) {
                            Log.i("CONNECT", "Connected");

                            deviceName = gatt.getDevice().getName();

                            gatt.discoverServices();

                        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                            Log.i("CONNECT", "Disconnected");

                            disconnect();
                        }
                    } else {
                        Log.i("CONNECT", "ERROR OF SORTS");

                        disconnect();
                    }
                }
            });
        }

        @Override
        public void onLeScan(BluetoothDevice device, final int rssi, byte[] scanRecord) {
            if (isPeripheralAllowed(device)) {
                final BluetoothDevice fDevice = device;

                if(!discoveredDevices.contains(device)) {
                    discoveredDevices.add(device);

                    if (discoveryDelegate != null && discoveryDelegate.get() != null) {
                        handler.post(new Runnable() {
                            public void run() {
                                discoveryDelegate.get().discoveryFoundDevice(fDevice.getAddress(), fDevice.getName());
                            }
                        });
                    }
                } else {
                    if(scanUpdatesEnabled && discoveryDelegate != null && discoveryDelegate.get() != null) {
                        handler.post(new Runnable() {
                            public void run() {
                                discoveryDelegate.get().discoveryUpdatedDevice(fDevice.getAddress(), fDevice.getName(), rssi);
                            }
                        });
                    }
                }
            }
        }

        /**
         * Maps each known UUID to its handle. Indications go on for command-notify and outbox,
         * notifications for notify and inbox. The raw-messaging and comms-board reads are queued
         * as soon as they are found, and the firmware read after the loop; those reads together
         * let tryFinishSetup finish. Every characteristic is also added to the list.
         */
        @Override
        public void onServicesDiscovered(final BluetoothGatt gatt, final int status) {
            handler.post(new Runnable() {
                public void run() {
                    for (BluetoothGattService service : gatt.getServices()) {
                        for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                            if (characteristic.getUuid().equals(commandNotifyUuid)) {
                                commandNotifyCharacteristic = characteristic;
                                gattQueue.setIndication(commandNotifyCharacteristic, true);
                            }

                            if (characteristic.getUuid().equals(outboxUuid)) {
                                outboxCharacteristic = characteristic;
                                gattQueue.setIndication(outboxCharacteristic, true);
                            }

                            if (characteristic.getUuid().equals(notifyUuid)) {
                                notifyCharacteristic = characteristic;
                                gattQueue.setNotification(notifyCharacteristic, true);
                            }

                            if (characteristic.getUuid().equals(inboxUuid)) {
                                inboxCharacteristic = characteristic;
                                gattQueue.setNotification(inboxCharacteristic, true);
                            }

                            if (characteristic.getUuid().equals(lockUuid)) {
                                lockCharacteristic = characteristic;
                            }

                            if (characteristic.getUuid().equals(locationUuid)) {
                                locationCharacteristic = characteristic;
                            }

                            if (characteristic.getUuid().equals(firmwareUuid)) {
                                firmwareCharacteristic = characteristic;
                            }

                            if (characteristic.getUuid().equals(nameUuid)) {
                                nameCharacteristic = characteristic;
                            }

                            if (characteristic.getUuid().equals(bleVersionUuid)) {
                                bleVersionCharacteristic = characteristic;
                            }

                            if (characteristic.getUuid().equals(commandWriteUuid)) {
                                commandWriteCharacteristic = characteristic;
                            }

                            if (characteristic.getUuid().equals(imeiUuid)) {
                                imeiCharacteristic = characteristic;
                            }

                            if (characteristic.getUuid().equals(batteryUuid)) {
                                batteryCharacteristic = characteristic;
                            }

                            if (characteristic.getUuid().equals(batteryRequestUuid)) {
                                batteryRequestCharacteristic = characteristic;
                            }

                            if (characteristic.getUuid().equals(rawMessagingUuid)) {
                                rawMessagingCharacteristic = characteristic;
                                gattQueue.read(rawMessagingCharacteristic);
                            }

                            if (characteristic.getUuid().equals(commsBoardUuid)) {
                                commsBoardCharacteristic = characteristic;
                                gattQueue.read(commsBoardCharacteristic);
                            }

                            characteristics.add(characteristic);
                        }
                    }

                    if (firmwareCharacteristic != null) {
                        gattQueue.read(firmwareCharacteristic);
                    }
                }
            });
        }

        /**
         * On success the queue moves to its next operation before the value is handled, so reads
         * queued by the handler wait behind it.
         */
        @Override
        public void onCharacteristicRead(final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic, final int status) {
            handler.post(new Runnable() {
                public void run() {
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        if(gattQueue != null) {
                            gattQueue.processNext();
                        }
                        handleCharacteristicChanged(characteristic, characteristic.getValue());
                    } else {
                        Log.e("CONNECT", "onCharacteristicRead error " + status);
                    }
                }
            });
        }

        /**
         * Values from the notify characteristic are attribute requests. Other notifications go
         * through the same routing as reads.
         */
        @Override
        public void onCharacteristicChanged(final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic) {
            handler.post(new Runnable() {
                public void run() {
                    if(notifyCharacteristic != null && characteristic.equals(notifyCharacteristic)) {
                        handleAttributeRequest(notifyCharacteristic.getValue());
                    } else  {
                        handleCharacteristicChanged(characteristic, characteristic.getValue());
                    }
                }
            });
        }

        /**
         * After a successful command write the next frame is sent at once, unless the current
         * frame is marked acknowledged; then it waits for the reply notification. That write is
         * queued before processNext runs, so it follows any operations already waiting.
         */
        @Override
        public void onCharacteristicWrite(final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic, final int status) {
            handler.post(new Runnable() {
                public void run() {
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        if(commandWriteCharacteristic != null && characteristic.equals(commandWriteCharacteristic)) {
                            if(commandQueue.current == null || !commandQueue.current.isAcknowledged()) {
                                sendQueuedCommand();
                            }
                        }
                    }

                    if(gattQueue != null) {
                        gattQueue.processNext();
                    }
                }
            });
        }

        /**
         * Only logs: it is not re-posted and does not advance the GATT queue.
         */
        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            Log.d("CONNECT", "onDescriptorRead");
        }

        /**
         * Each descriptor write comes from a notification or indication set during service
         * discovery. Advancing the queue here lets the next queued operation start.
         */
        @Override
        public void onDescriptorWrite(final BluetoothGatt gatt, BluetoothGattDescriptor descriptor, final int status) {
            handler.post(new Runnable() {
                public void run() {
                    Log.d("CONNECT", "onDescriptorWrite " + status);

                    if(gattQueue != null) {
                        gattQueue.processNext();
                    }
                }
            });
        }
    }

    /**
     * Needs the firmware read, plus the comms-board and raw-messaging reads only when those
     * characteristics exist, and runs once per connection. The IMEI read is only queued, so imei
     * can still be null when onInitialConnection runs. The device is then built from the firmware
     * string with NULs removed.
     */
    private void tryFinishSetup() {
        if(this.firmwareReady && (this.commsBoardCharacteristic == null || this.commsBoardReady) && (this.rawMessagingCharacteristic == null || this.rawMessagingReady) ) {
            if(!this.setupComplete) {
                this.setupComplete = true;
                this.gattQueue.read(this.imeiCharacteristic);
                this.createDevice(new String(this.firmwareCharacteristic.getValue()).replace("\0",""));
                this.onInitialConnection();
            }
        } else {
            Log.i("CONNECT", "Not ready yet");
        }
    }
}
