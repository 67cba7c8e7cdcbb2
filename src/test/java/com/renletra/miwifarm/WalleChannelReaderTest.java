/*
 * Tests WalleChannelReader against an APK built in memory: a one-entry zip with an APK Signing
 * Block inserted before its central directory, whose second pair holds channel JSON. Pointing the
 * application's sourceDir at that file lets the reader return "channel" and null for a key the
 * JSON lacks. With the app's own APK, which has no such block, it returns null.
 */
package com.renletra.miwifarm;

import android.app.Application;

import com.renletra.miwifarm.utils.WalleChannelReader;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class WalleChannelReaderTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void readsTheChannelFromTheSigningBlock() throws Exception {
        File apk = folder.newFile("channel.apk");
        Files.write(apk.toPath(), withSigningBlock(zip(), "{\"channel\":\"xiaomi\",\"code\":\"123\"}"));
        Application app = RuntimeEnvironment.getApplication();
        // The reader is expected to open the APK at sourceDir, so overwriting the path makes it
        // read the built file.
        app.getApplicationInfo().sourceDir = apk.getPath();
        assertEquals("xiaomi", WalleChannelReader.get(app, "channel"));
        // A key that is absent from the JSON gives null, not an exception.
        assertNull(WalleChannelReader.get(app, "version"));
    }

    @Test
    public void theAppsOwnApkHasNoSigningBlock() {
        Application app = RuntimeEnvironment.getApplication();
        // sourceDir is left as Robolectric set it, and that APK carries no signing block, so null
        // is expected.
        assertNull(WalleChannelReader.get(app, "channel"));
    }

    /**
     * ZipOutputStream writes no archive comment here, which the fixed 22-byte end-record offset in
     * withSigningBlock needs.
     */
    private static byte[] zip() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write(new byte[]{1, 2, 3});
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    /** The zip (no comment) with a signing block (a v2 pair, then the channel pair) before its central directory. */
    private static byte[] withSigningBlock(byte[] zip, String channel) {
        byte[] value = channel.getBytes(StandardCharsets.UTF_8);
        // The size field excludes itself. Each pair is an 8-byte length, a 4-byte ID and the
        // value; then come 8 bytes for the repeated size and 16 for the magic. With this test's
        // 33-byte JSON: 15 + 45 + 24 = 84, and the buffer holds 92.
        long size = (12 + 3) + (12 + value.length) + 24;
        ByteBuffer block = ByteBuffer.allocate((int) size + 8).order(ByteOrder.LITTLE_ENDIAN);
        block.putLong(size);
        // Each pair's length counts its 4-byte ID plus the value but not the length field itself,
        // hence 4 + 3.
        block.putLong(4 + 3).putInt(0x7109871a).put(new byte[]{9, 9, 9});
        block.putLong(4 + value.length).putInt(0x71777777).put(value);
        block.putLong(size).put("APK Sig Block 42".getBytes(StandardCharsets.US_ASCII));
        // With no comment, the end-of-central-directory record is the last 22 bytes, and the
        // central directory's offset sits 16 bytes into it.
        int eocd = zip.length - 22;
        int cd = ByteBuffer.wrap(zip).order(ByteOrder.LITTLE_ENDIAN).getInt(eocd + 16);
        ByteBuffer out = ByteBuffer.allocate(zip.length + block.capacity()).order(ByteOrder.LITTLE_ENDIAN);
        // Entries first, then the block, then the central directory and end record, so the block
        // ends exactly where the directory starts.
        out.put(zip, 0, cd).put(block.array()).put(zip, cd, zip.length - cd);
        // The directory now starts later by the block's length, so the end record's offset field
        // moves by 92 and its value grows by 92.
        out.putInt(eocd + block.capacity() + 16, cd + block.capacity());
        return out.array();
    }
}
