// Stand-in for the app's backend (stubs/server): makes the placeholder media it serves itself:
// solid PNG images, WAV tones, and plain HTML pages.
package server;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import javax.imageio.ImageIO;

final class Media {
    static final int RATE = 16000;

    /** A solid square PNG whose colour follows the name. */
    static byte[] png(String name) {
        int rgb = 0x404040 | (name.hashCode() & 0xBFBFBF);
        BufferedImage img = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 120; y++) for (int x = 0; x < 120; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** A 16 kHz mono 16-bit WAV: one tone per frequency, each lasting ms milliseconds. */
    static byte[] wav(int ms, int... freqs) {
        int per = RATE * ms / 1000, n = per * freqs.length, len = n * 2;
        byte[] b = new byte[44 + len];
        put(b, 0, "RIFF"); le(b, 4, 36 + len, 4); put(b, 8, "WAVEfmt "); le(b, 16, 16, 4); le(b, 20, 1, 2);
        le(b, 22, 1, 2); le(b, 24, RATE, 4); le(b, 28, RATE * 2, 4); le(b, 32, 2, 2); le(b, 34, 16, 2);
        put(b, 36, "data"); le(b, 40, len, 4);
        for (int i = 0; i < n; i++) {
            int f = freqs[i / per], k = i % per;
            double fade = Math.min(1, Math.min(k, per - k) / 160.0);
            le(b, 44 + i * 2, (int) (9000 * fade * Math.sin(2 * Math.PI * f * k / RATE)), 2);
        }
        return b;
    }

    /** The tone of a named voice file: 1 to 2 seconds, pitch from the name. */
    static byte[] tone(String name) {
        int h = name.hashCode() & 0x7fffffff;
        return wav(1000 + h % 1000, 300 + h % 500, 300 + (h / 7) % 500);
    }

    /** Text to voice: one short tone per character, so the length follows the text. */
    static byte[] speech(String text) {
        int[] f = text.codePoints().filter(c -> !Character.isWhitespace(c)).limit(400).map(c -> 220 + c % 440).toArray();
        return wav(250, f.length == 0 ? new int[]{440} : f);
    }

    static byte[] page(String path) {
        String p = path.toLowerCase(), title;
        if (p.contains("pay")) title = "会员开通说明";
        else if (p.contains("privacy")) title = "隐私政策";
        else if (p.contains("third")) title = "第三方信息共享清单";
        else if (p.contains("statement")) title = "用户声明";
        else if (p.contains("agreement") || p.contains("protocol")) title = "用户协议";
        else title = "语音包变声器";
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p>本页面由本地替代服务器提供，仅作占位。</p><p>" + path.replace("<", "&lt;") + "</p></body></html>";
        return html.getBytes(StandardCharsets.UTF_8);
    }

    private static void put(byte[] b, int at, String s) {
        for (int i = 0; i < s.length(); i++) b[at + i] = (byte) s.charAt(i);
    }

    private static void le(byte[] b, int at, int v, int n) {
        for (int i = 0; i < n; i++) b[at + i] = (byte) (v >> (8 * i));
    }

    private Media() {
    }
}
