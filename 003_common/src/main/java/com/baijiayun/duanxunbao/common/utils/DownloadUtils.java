package com.baijiayun.duanxunbao.common.utils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.UUID;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;

public final class DownloadUtils {

    // 私有构造方法，防止实例化
    private DownloadUtils() {
    }

    /**
     * Saves to ./tmp/<uuid>/<uuid>[.format] under the working directory. Each call gets its own
     * directory, so names never clash, and the caller must delete it. A blank format falls back to
     * the suffix of the file name in the URL's path.
     */
    public static File loadFile(String urlStr, String format) throws IOException {
        URL url = new URL(urlStr);
        URLConnection connection = url.openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(30000);
        // 构建文件存储路径
        Path dir = Paths.get("./tmp", UUID.randomUUID().toString());
        Files.createDirectories(dir);
        String baseName = UUID.randomUUID().toString();
        if (StringUtils.isBlank(format)) {
            format = getSuffix(FilenameUtils.getName(url.getPath()));
        }
        String filename = StringUtils.isNotBlank(format) ? baseName + "." + format.trim() : baseName;
        Path filePath = dir.resolve(filename);
        try (InputStream in = connection.getInputStream();
             OutputStream output = Files.newOutputStream(filePath)) {
            IOUtils.copy(in, output);
        }
        return filePath.toFile();
    }

    public static String getSuffix(String fileName) {
        if (StringUtils.isNotBlank(fileName)) {
            int index = fileName.lastIndexOf('.');
            // index > 0, so a name starting with a dot has no suffix. "a.tar.gz" gives "gz".
            if (index > 0) {
                return fileName.substring(index + 1);
            }
        }
        return null;
    }

}
