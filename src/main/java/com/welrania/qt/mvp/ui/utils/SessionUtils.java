/*
 * createRandom draws 16 characters from CHARS with SecureRandom. createSessionId hashes that value
 * together with the clock and a process-wide counter, then hex-encodes the MD5 digest.
 */
package com.welrania.qt.mvp.ui.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Random value and session id that pair a captcha image request with the later code check.
 */
public class SessionUtils {

    private static final String CHARS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final SecureRandom RANDOM = new SecureRandom();
    /**
     * Shared by all calls; incrementAndGet gives each call its own number, even across threads.
     */
    private static final AtomicLong COUNTER = new AtomicLong();

    /** 16 random letters and digits. */
    public static String createRandom() {
        StringBuilder random = new StringBuilder(16);
        for (int i = 0; i < 16; i++) {
            random.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return random.toString();
    }

    /**
     * 32 hex characters: the MD5 of the random value, the current time and a call counter, so two
     * calls never give the same id even for the same random value.
     */
    public static String createSessionId(String random) {
        String source = random + ":" + System.currentTimeMillis() + ":" + COUNTER.incrementAndGet();
        try {
            // MD5 yields 16 bytes, which become the 32 hex characters.
            byte[] digest = MessageDigest.getInstance("MD5").digest(source.getBytes("UTF-8"));
            StringBuilder id = new StringBuilder(32);
            for (byte b : digest) {
                // b & 0xff widens the signed byte to 0-255, so -1 prints as ff and 10 as 0a.
                id.append(String.format("%02x", b & 0xff));
            }
            return id.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            // MD5 and UTF-8 must exist on every Java platform, so this only rewraps the checked
            // exceptions as an unchecked one.
            throw new IllegalStateException(e);
        }
    }
}
