package com.baijiayun.duanxunbao.common.utils;

import static org.assertj.core.api.Assertions.assertThat;

import java.awt.Color;
import java.awt.Transparency;
import java.awt.color.ColorSpace;
import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.awt.image.ComponentColorModel;
import java.awt.image.DataBuffer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import org.apache.commons.io.FileUtils;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.StubHttpServer;

/**
 * Images and files come from the HTTP stand-in.
 */
class PosterAndDownloadTest {

    private static final StubHttpServer SERVER = start();

    private static StubHttpServer start() {
        try {
            return StubHttpServer.start(0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @AfterAll
    static void stop() {
        SERVER.close();
    }

    private static String url(String path) {
        return "http://127.0.0.1:" + SERVER.getPort() + path;
    }

    private static void servePng(String path, int w, int h, Color color) throws IOException {
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < w; x++) {
            for (int y = 0; y < h; y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        SERVER.answer(path, 200, "image/png", png.toByteArray());
    }

    /**
     * Pixels of the text area (right of x=60) brighter in red than the blue background.
     */
    private static int ink(BufferedImage image) {
        int ink = 0;
        for (int x = 60; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                ink += new Color(image.getRGB(x, y)).getRed() > 128 ? 1 : 0;
            }
        }
        return ink;
    }

    @Test
    void posterPaintsBackgroundRoundScaledImageAndTextInTheBundledFont(@TempDir Path dir) throws IOException {
        servePng("/bg.png", 200, 100, Color.BLUE);
        servePng("/face.png", 20, 20, Color.RED);
        Billboard board = new Billboard();
        assertThat(board.setBackground(url("/missing.png"))).isFalse();
        assertThat(board.setBackground(url("/bg.png"))).isTrue();
        assertThat(board.addImage(url("/face.png"), 10, 10, 40, 40, true)).isTrue();
        ColorModel grayAlpha = new ComponentColorModel(ColorSpace.getInstance(ColorSpace.CS_GRAY), true, false,
                Transparency.TRANSLUCENT, DataBuffer.TYPE_BYTE);
        BufferedImage custom = new BufferedImage(grayAlpha, grayAlpha.createCompatibleWritableRaster(10, 10), false, null);
        assertThat(board.addImage(custom, 150, 10, 20, 20, false)).as("custom pixel type scaled").isTrue();
        board.setTextProp(70, 70, 40, 255, 255, 255, 0, "AB");
        int plain = ink(board.create());
        File file = dir.resolve("poster.jpg").toFile();
        assertThat(board.saveTo(file)).isTrue();

        BufferedImage saved = ImageIO.read(file);
        assertThat(Files.readAllBytes(file.toPath())).startsWith((byte) 0xFF, (byte) 0xD8);
        assertThat(saved.getWidth()).isEqualTo(200);
        assertThat(new Color(saved.getRGB(47, 30)).getRed()).as("scaled to 40 wide").isGreaterThan(200);
        assertThat(new Color(saved.getRGB(12, 12)).getBlue()).as("outside the round").isGreaterThan(200);
        assertThat(Billboard.getCustomFont().getFamily()).isEqualTo("Noto Sans SC");
        assertThat(plain).isPositive();

        board.clearTextProps();
        board.setTextProp(70, 70, 40, 255, 255, 255, 1, "AB");
        assertThat(ink(board.create())).as("bold text").isGreaterThan(plain * 11 / 10);
    }

    @Test
    void downloadSavesUnderTmpWithTheFormatOrTheSuffixOfTheFileName() throws IOException {
        SERVER.answer("/files/a.jpg", 200, "image/jpeg", new byte[]{1, 2, 3});
        SERVER.answer("/files/plain", 200, "text/plain", new byte[]{4});
        File fromPath = DownloadUtils.loadFile(url("/files/a.jpg?x=1.png"), " ");
        File given = DownloadUtils.loadFile(url("/files/a.jpg"), "png");
        File noSuffix = DownloadUtils.loadFile(url("/files/plain"), null);
        try {
            assertThat(fromPath.getName()).endsWith(".jpg");
            assertThat(Files.readAllBytes(fromPath.toPath())).containsExactly(1, 2, 3);
            assertThat(fromPath.getParentFile().getParentFile().getName()).isEqualTo("tmp");
            assertThat(given.getName()).endsWith(".png");
            assertThat(noSuffix.getName()).doesNotContain(".");
            assertThat(Files.readAllBytes(noSuffix.toPath())).containsExactly(4);
        } finally {
            for (File file : new File[]{fromPath, given, noSuffix}) {
                FileUtils.deleteDirectory(file.getParentFile());
            }
            new File("tmp").delete();
        }
    }
}
