// Server stand-in for tests and the start (never shipped in the app): draws the image code as a PNG.
package standin.server;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Random;

import javax.imageio.ImageIO;

/** Digits drawn as seven-segment strokes (no fonts needed on a headless machine) over a little noise. */
final class Captcha {

    // Segments a..g of the digits 0-9 as bits (a = 1, b = 2, ... g = 64).
    private static final int[] SEGMENTS = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
    private static final int W = 100;
    private static final int H = 40;

    static {
        System.setProperty("java.awt.headless", "true");
    }

    private Captcha() {
    }

    static byte[] png(String digits) {
        Random random = new Random();
        BufferedImage image = new BufferedImage(W, H, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(240, 244, 248));
        g.fillRect(0, 0, W, H);
        g.setStroke(new BasicStroke(1f));
        for (int i = 0; i < 6; i++) {
            g.setColor(new Color(150 + random.nextInt(80), 150 + random.nextInt(80), 150 + random.nextInt(80)));
            g.drawLine(random.nextInt(W), random.nextInt(H), random.nextInt(W), random.nextInt(H));
        }
        g.setStroke(new BasicStroke(3f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
        int step = (W - 12) / digits.length();
        for (int i = 0; i < digits.length(); i++) {
            g.setColor(new Color(random.nextInt(110), random.nextInt(110), random.nextInt(110)));
            drawDigit(g, digits.charAt(i) - '0', 8 + i * step + random.nextInt(5), 6 + random.nextInt(5), 13, 24);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static void drawDigit(Graphics2D g, int digit, int x, int y, int w, int h) {
        int m = SEGMENTS[digit];
        int mid = y + h / 2;
        if ((m & 1) != 0) g.drawLine(x, y, x + w, y);                 // a
        if ((m & 2) != 0) g.drawLine(x + w, y, x + w, mid);           // b
        if ((m & 4) != 0) g.drawLine(x + w, mid, x + w, y + h);       // c
        if ((m & 8) != 0) g.drawLine(x, y + h, x + w, y + h);         // d
        if ((m & 16) != 0) g.drawLine(x, mid, x, y + h);              // e
        if ((m & 32) != 0) g.drawLine(x, y, x, mid);                  // f
        if ((m & 64) != 0) g.drawLine(x, mid, x + w, mid);            // g
    }
}
