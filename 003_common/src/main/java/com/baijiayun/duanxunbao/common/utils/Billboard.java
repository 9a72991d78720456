/*
 * Composes a poster image from a background, image overlays and text lines. Backgrounds and
 * overlays come from a BufferedImage or an HTTP download, and each overlay is optionally clipped
 * to an ellipse and pre-scaled to its target size when it is added. create paints the background,
 * then the overlays in insertion order, then the text, into a canvas sized like the background,
 * and saveTo writes that canvas as JPEG. The text font is loaded lazily from a classpath TrueType
 * file and kept in a static field shared by all instances.
 */
package com.baijiayun.duanxunbao.common.utils;

import com.google.common.io.Resources;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontFormatException;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.image.AffineTransformOp;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.FileCopyUtils;

public class Billboard {

    private static final Logger log = LoggerFactory.getLogger(Billboard.class);

    /**
     * create reuses this canvas while the background size stays the same. saveTo calls create only
     * when the canvas is still null, so changes made after a create appear in the file only if
     * create is called again.
     */
    private BufferedImage canvas;
    private BufferedImage bg;

    private final List<Overlay> overlayList = new ArrayList<>();
    private final List<TextProps> textPropsList = new ArrayList<>();
    /**
     * Shared by every instance. It is null until the first getCustomFont call and stays null after
     * a failed load, so the next call tries to load again.
     */
    private static Font customFont;

    public boolean setBackground(String resource) {
        // A failed download yields null, which makes this return false and leaves any earlier
        // background in place.
        BufferedImage image = download(resource);
        return setBackground(image);
    }

    public boolean setBackground(BufferedImage img) {
        if (img != null) {
            this.bg = img;
            return true;
        }
        return false;
    }

    public boolean addImage(String resource, int x, int y, int w, int h, boolean round) {
        BufferedImage img = download(resource);
        return addImage(img, x, y, w, h, round);
    }

    public boolean addImage(BufferedImage img, int x, int y, int w, int h, boolean round) {
        // A null image, for example from a failed download, adds nothing and returns false.
        if (img == null) {
            return false;
        }
        Overlay overlay = new Overlay();

        overlay.x = x;
        overlay.y = y;
        overlay.w = w;
        overlay.h = h;
        // The unprocessed image is kept alongside the processed one, but create draws only
        // scaledImage.
        overlay.originImage = img;
        // Clipping happens before scaling, so the ellipse is fitted to the source image and then
        // stretched with it to w by h.
        if (round) {
            img = roundCorner(img);
        }
        // Example: a 200x100 image placed with w=100 and h=100 gives sx=0.5 and sy=1.0, so it is
        // resized once here rather than on every create. A w or h of zero makes scale build a
        // zero-pixel image, which the BufferedImage constructor rejects with an exception.
        if (w != img.getWidth() || h != img.getHeight()) {
            double sx = w / ((double) img.getWidth());
            double sy = h / ((double) img.getHeight());
            img = scale(img, sx, sy);
        }
        overlay.scaledImage = img;

        overlayList.add(overlay);
        return true;
    }

    /**
     * Entries accumulate across calls until clearTextProps. red, green and blue must be 0 to 255
     * or the Color built in create throws, and only isBold equal to 1 gives a bold face. y is the
     * text baseline, as drawString uses it.
     */
    public void setTextProp(int x, int y, int fontSize, int red, int green, int blue, int isBold, String text) {
        TextProps textProps = new TextProps();
        textProps.x = x;
        textProps.y = y;
        textProps.fontSize = fontSize;
        textProps.red = red;
        textProps.green = green;
        textProps.blue = blue;
        textProps.text = text;
        textProps.isBold = isBold;
        textPropsList.add(textProps);
    }

    public void clearTextProps() {
        textPropsList.clear();
    }

    public BufferedImage create() {
        // There is no null check, so a background must be set before create, or this line throws a
        // NullPointerException.
        int width = bg.getWidth();
        int height = bg.getHeight();
        log.info("bg.type={}", bg.getType());

        if (canvas == null || canvas.getWidth() != width || canvas.getHeight() != height) {
            canvas = new BufferedImage(width, height, BufferedImage.TYPE_INT_BGR);
        }

        Graphics2D g2 = canvas.createGraphics();
        // Paints background image
        g2.drawImage(bg, 0, 0, null);
        // Paints overlay images
        for (Overlay o : overlayList) {
            BufferedImage img = o.scaledImage;
            // Passing w and h again stretches the drawn image to its box, even where truncation in
            // scale left it a pixel short.
            g2.drawImage(img, o.x, o.y, o.w, o.h, null);
        }

        Font customFont = getCustomFont();
        log.info("create customFont: {}", customFont);
        // These hints affect only the text drawn below, because the images were painted before the
        // hints were set.
        g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g2.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL, RenderingHints.VALUE_STROKE_PURE);
        g2.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_ON);
        g2.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
        if (CollectionUtils.isNotEmpty(textPropsList)) {
            for (TextProps tp : textPropsList) {
                // When the font failed to load, text entries are skipped without any error.
                if (customFont != null) {
                    // deriveFont returns a new font with this style and size, and the shared base
                    // font stays unchanged.
                    Font font = customFont.deriveFont(tp.isBold == 1 ? Font.BOLD : Font.PLAIN, tp.fontSize);
                    log.info("create font: {}", font);
                    g2.setFont(font);

                    Color color = new Color(tp.red, tp.green, tp.blue);
                    g2.setColor(color);

                    g2.drawString(new String(tp.text.getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8), tp.x, tp.y);
                }
            }
        }
        // Releases the graphics context. The canvas itself is kept for saveTo and the next create.
        g2.dispose();


        return canvas;
    }

    /**
     * Loads the font on first use and returns null for as long as loading fails, so callers such
     * as create must handle null.
     */
    public static Font getCustomFont() {
        if (customFont == null) {
            customFont = loadCustomFont();
        }
        return customFont;
    }

    private static Font loadCustomFont() {
        try {
            // 从类路径加载字体文件
            URL url = Resources.getResource("NotoSansSC-VariableFont_wght.ttf");
            log.info("loadCustomFont url: {}", url);
            // The URL's path names a real file only when the resource sits in an unpacked
            // directory. Inside a jar that file does not exist, so the bytes are copied into a
            // temporary file that Font.createFont can read.
            File fontFile = new File(url.getFile());
            if (!fontFile.exists()) {
                InputStream inputStream = Billboard.class.getResourceAsStream("/NotoSansSC-VariableFont_wght.ttf");
                byte[] bytes = FileCopyUtils.copyToByteArray(inputStream);
                fontFile = createTempFontFile(bytes);
            }
            log.info("loadCustomFont fontFile: {}", fontFile);
            // 创建字体对象
            Font customFont = Font.createFont(Font.TRUETYPE_FONT, fontFile);

            // 注册字体到图形环境中
            GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
            // Registration makes the font's family known to the local graphics environment, so it
            // can also be looked up by name.
            ge.registerFont(customFont);

            return customFont;
        } catch (IOException | FontFormatException e) {
            // On either failure null is returned, and only the message is logged, without the
            // stack trace.
            log.error("无法加载字体：" + e.getMessage());
        }
        return null;
    }

    private static File createTempFontFile(byte[] bytes) throws IOException {
        File tempFontFile = File.createTempFile("customFont", ".ttf");

        tempFontFile.deleteOnExit(); // 确保临时文件在程序退出时删除

        try (FileOutputStream fos = new FileOutputStream(tempFontFile)) {
            fos.write(bytes);
        }

        return tempFontFile;
    }


    public boolean saveTo(File file) {
        if (canvas == null) {
            create();
        }
        try {
            // This always writes JPEG, whatever extension the file name has.
            ImageIO.write(canvas, "jpg", file);
            return true;
        } catch (IOException e) {
            log.error("保存海报图片失败", e);
            return false;
        }
    }

    /**
     * The clip is an ellipse inscribed in the whole image, which is a circle only for square
     * input. The output is ARGB, with transparent pixels outside the ellipse.
     */
    public static BufferedImage roundCorner(BufferedImage input) {
        int width = input.getWidth();
        int height = input.getHeight();
        BufferedImage output = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g2 = output.createGraphics();
        // Fake soft-clipping by first drawing the desired clip shape
        // in fully opaque white with antialiasing enabled...
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        // Clear makes every pixel transparent, and then Src fills the ellipse fully opaque. Only
        // the alpha of that fill matters for the next step.
        g2.setComposite(AlphaComposite.Clear);
        g2.fill(new Rectangle(width, height));
        g2.setComposite(AlphaComposite.Src);
        g2.fill(new Ellipse2D.Double(0, 0, width, height));

        // ... then compositing the image on top,
        // using the white shape from above as alpha source
        g2.setComposite(AlphaComposite.SrcIn);
        // With SrcIn, each input pixel keeps only the alpha already in the destination, so pixels
        // outside the ellipse stay transparent and the antialiased rim gets partial alpha.
        g2.drawImage(input, 0, 0, null);

        g2.dispose();
        return output;
    }

    public static BufferedImage scale(BufferedImage in, double sx, double sy) {
        AffineTransform matrix = new AffineTransform();

        matrix.scale(sx, sy);

        AffineTransformOp op;

        // Nearest neighbour is chosen only when both axes shrink. Any enlargement or mixed case,
        // such as sx=0.5 with sy=1.0, uses bilinear.
        if (sx < 1.0d && sy < 1.0d) {
            op = new AffineTransformOp(matrix, AffineTransformOp.TYPE_NEAREST_NEIGHBOR);
        } else {
            op = new AffineTransformOp(matrix, AffineTransformOp.TYPE_BILINEAR);

        }

        // The size is truncated, not rounded: a width of 333 at sx=0.3 gives (int) 99.9, which is
        // 99.
        int width  = (int) (in.getWidth() * sx);
        int height = (int) (in.getHeight() * sy);

        // A custom pixel type has no constructor of its own, so it is scaled into ARGB.
        BufferedImage dstImage = new BufferedImage(width, height,
                in.getType() == BufferedImage.TYPE_CUSTOM ? BufferedImage.TYPE_INT_ARGB : in.getType());

        op.filter(in, dstImage);

        return dstImage;
    }

    /**
     * Returns null for a malformed URL, a failed connection setup or an IOException while reading.
     * A non-200 status or an unrecognized image format also yields null, because the read is
     * skipped or ImageIO.read returns null. The connect timeout is 5 s and the read timeout 30 s.
     */
    public static BufferedImage download(String resource) {
        BufferedImage image = null;
        long start = System.currentTimeMillis();
        URL url;
        try {
            url = new URL(resource);
        } catch (MalformedURLException e) {
            return null;
        }
        HttpURLConnection conn;
        try {
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            conn.setDoInput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            conn.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows NT 6.3; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/33.0.1750.146 Safari/537.36");
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(30000);
        } catch (IOException e) {
            return null;
        }
        try {
            int respCode = conn.getResponseCode();
            if (respCode == HttpURLConnection.HTTP_OK) {
                try (InputStream inStream = conn.getInputStream()) {
                    image = ImageIO.read(inStream);
                }
            }
        } catch (IOException e) {
            // The connection is closed on the failure path as it is on success.
            conn.disconnect();
            return null;
        }
        conn.disconnect();
        // This line is reached for every response, including a non-200 status that returns null.
        log.info("download image, time: {} ms, url: {}", System.currentTimeMillis() - start, resource);

        return image;
    }

    /**
     * Holds one text entry from setTextProp. create uses its values as given.
     */
    static final class TextProps {
        int x;
        int y;
        int red;
        int green;
        int blue;
        int fontSize;
        int isBold;
        String text;
    }

    /**
     * Holds one overlay from addImage. x, y, w and h give its box on the canvas, and scaledImage
     * is the image create draws.
     */
    static final class Overlay {
        int x;
        int y;
        int w;
        int h;
        BufferedImage originImage;
        BufferedImage scaledImage;
    }
}
