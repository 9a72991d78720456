/*
 * Converts a duration in seconds into a Chinese hours, minutes and seconds string for an Excel
 * text cell, with the arithmetic done in a private helper.
 */
package com.baijiayun.duanxunbao.common.excel;

import com.alibaba.excel.converters.Converter;
import com.alibaba.excel.converters.WriteConverterContext;
import com.alibaba.excel.enums.CellDataTypeEnum;
import com.alibaba.excel.metadata.data.WriteCellData;

import java.util.List;

/**
 * 视频时长 excel 转换器
 * 时长单位为秒 转换为 str(3小时30分钟10秒这种格式)
 */
public class SecondToTimeStrConvertor implements Converter<Integer> {

    @Override
    public CellDataTypeEnum supportExcelTypeKey() {
        return CellDataTypeEnum.STRING;
    }

    @Override
    public Class<?> supportJavaTypeKey() {
        return List.class;
    }

    @Override
    public WriteCellData<?> convertToExcelData(WriteConverterContext<Integer> context) {
      String timeStr = convertSecondToTimeStr(context.getValue());

        WriteCellData<String> result = new WriteCellData<>();
        result.setStringValue(timeStr);
        result.setType(CellDataTypeEnum.STRING);

        return result;
    }


    /**
     * 秒转换为 时 分 秒格式的字符串
     */
    private String convertSecondToTimeStr(Integer duration){
        if (duration == null || duration <= 0) {
            // Null, zero and negative durations all get this fixed text, which uses 分 and zero
            // padding, unlike the normal path.
            return "00分00秒";
        }

        StringBuilder sb = new StringBuilder();
        // 时
        int hour = duration / 3600;
        // 分
        int remainder = duration % 3600;
        int minute = remainder / 60;
        // 秒
        int second = remainder % 60;

        // Each unit appears only when it is non-zero. For 12610, the hours are 3 and the remainder
        // 1810 gives 30 minutes and 10 seconds, so the result is "3小时30分钟10秒"; 3600 gives just
        // "1小时".
        if (hour > 0) {
            sb.append(hour).append("小时");
        }

        if (minute > 0) {
            sb.append(minute).append("分钟");
        }

        if (second > 0) {
            sb.append(second).append("秒");
        }
        return sb.toString();
    }
}
