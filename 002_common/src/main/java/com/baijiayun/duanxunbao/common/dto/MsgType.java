package com.baijiayun.duanxunbao.common.dto;

/**
 * MsgType
 */
public interface MsgType {

    /**
     * 图片类型
     */
    String IMAGE = "image";
    /**
     * 视频类型
     */
    String VIDEO = "video";

    /**
     * 链接类型
     */
    String LINK = "link";

    /**
     * 小程序类型
     */
    String MINI_PROGRAM = "miniprogram";

    /**
     * 文件类型
     */
    String FILE = "file";

    /**
     * 语音类型
     */
    String VOICE = "voice";

    /**
     * 规划室类型
     */
    String PLANROOM = "planRoom";

}
