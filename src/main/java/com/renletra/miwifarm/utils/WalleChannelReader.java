/*
 * Finds a JSON object stored as one ID-value pair in the APK signing block of the installed
 * package file, and returns one string field of it. get opens the file read-only and passes it to
 * findValue. findValue uses centralDirectoryOffset to locate the block from the ZIP
 * end-of-central-directory record. read supplies little-endian buffers for every step. Any failure
 * along the way, from I/O to JSON parsing, ends as null.
 */
package com.renletra.miwifarm.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * 从 APK 签名块（ID 0x71777777）读取打包时写入的渠道信息
 */
public class WalleChannelReader {
    private static final int CHANNEL_ID = 0x71777777;
    private static final String MAGIC = "APK Sig Block 42";

    /**
     * 渠道信息中 key 对应的值，没有时为 null
     */
    public static String get(Context context, String key) {
        // try-with-resources closes the file on every path, including the early null return.
        try (RandomAccessFile apk = new RandomAccessFile(context.getApplicationInfo().sourceDir, "r")) {
            byte[] value = findValue(apk, CHANNEL_ID);
            if (value == null) {
                return null;
            }
            // A body that is not a JSON object, or a field that is not a primitive, throws here;
            // the catch below turns that into null.
            JsonElement element = new Gson().fromJson(new String(value, StandardCharsets.UTF_8), JsonObject.class).get(key);
            return element == null ? null : element.getAsString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 签名块中 id 对应的值，没有签名块或没有该 id 时为 null
     */
    private static byte[] findValue(RandomAccessFile apk, int id) throws IOException {
        long cdOffset = centralDirectoryOffset(apk);
        // The 24-byte footer (8-byte size plus 16-byte magic) must fit before the central
        // directory; this check also rejects the -1 returned when no EOCD record is found.
        if (cdOffset < 24) {
            return null;
        }
        ByteBuffer footer = read(apk, cdOffset - 24, 24);
        long size = footer.getLong();
        if (!MAGIC.equals(new String(footer.array(), 8, 16, StandardCharsets.US_ASCII))) {
            return null;
        }
        // The footer's size counts everything after the block's leading size field, so the pairs
        // start at cdOffset - size and span size - 24 bytes, ending just before the footer; e.g.
        // size 4120 and cdOffset 100000 read 4096 bytes from 95880.
        ByteBuffer pairs = read(apk, cdOffset - size, (int) (size - 24));
        // Each pair is an 8-byte length, then a 4-byte id and length - 4 value bytes, so fewer
        // than 12 remaining bytes cannot hold another header.
        while (pairs.remaining() >= 12) {
            int length = (int) pairs.getLong();
            int pairId = pairs.getInt();
            if (pairId == id) {
                byte[] value = new byte[length - 4];
                pairs.get(value);
                return value;
            }
            // The id's 4 bytes were already consumed, so only length - 4 value bytes are skipped.
            pairs.position(pairs.position() + length - 4);
        }
        return null;
    }

    /**
     * 从 EOCD 记录取中央目录的起始偏移，找不到时为 -1
     */
    private static long centralDirectoryOffset(RandomAccessFile apk) throws IOException {
        // An EOCD record is 22 bytes plus a comment of at most 0xFFFF bytes, so it lies within the
        // last 65557 bytes; shorter files are read whole.
        int tail = (int) Math.min(apk.length(), 22 + 0xFFFF);
        ByteBuffer buffer = read(apk, apk.length() - tail, tail);
        for (int i = tail - 22; i >= 0; i--) {
            // Scans backwards and accepts the signature only where the comment length at offset 20
            // reaches exactly to the end of the file, which rejects signature bytes inside a
            // comment; with no comment the first candidate, i = tail - 22, matches with length 0.
            if (buffer.getInt(i) == 0x06054b50 && (buffer.getShort(i + 20) & 0xFFFF) == tail - 22 - i) {
                // The offset at 16 is unsigned 32-bit, masked into a long so large offsets stay
                // positive.
                return buffer.getInt(i + 16) & 0xFFFFFFFFL;
            }
        }
        return -1;
    }

    /**
     * 读取 position 起的 size 个字节（小端）
     */
    private static ByteBuffer read(RandomAccessFile apk, long position, int size) throws IOException {
        byte[] bytes = new byte[size];
        apk.seek(position);
        apk.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
