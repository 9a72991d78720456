/*
 * Writes a millisecond timestamp as a yyyy-MM-dd HH:mm:ss text cell, leaving null, zero or
 * negative times as an empty string.
 */
package com.baijiayun.duanxunbao.common.excel;

import com.alibaba.excel.converters.Converter;
import com.alibaba.excel.converters.WriteConverterContext;
import com.alibaba.excel.enums.CellDataTypeEnum;
import com.alibaba.excel.metadata.data.WriteCellData;

import java.util.List;

import org.apache.commons.lang3.time.FastDateFormat;

public class LongTime2StrConvertor implements Converter<Long> {
    @Override
    public CellDataTypeEnum supportExcelTypeKey() {
        return CellDataTypeEnum.STRING;
    }

    @Override
    public Class<?> supportJavaTypeKey() {
        return List.class;
    }

    @Override
    public WriteCellData<?> convertToExcelData(WriteConverterContext<Long> context) {
        Long time = context.getValue();
        String value;
        if(time == null || time <= 0L) {
            value = "";
        }else {
            // HH is the 24-hour field, and the JVM default time zone applies; in UTC, 90061000 ms
            // (one day plus 1 h 1 min 1 s) becomes "1970-01-02 01:01:01".
            FastDateFormat df = FastDateFormat.getInstance("yyyy-MM-dd HH:mm:ss");
            value = df.format(time);
        }

        WriteCellData<String> result = new WriteCellData<>();
        result.setStringValue(value);
        result.setType(CellDataTypeEnum.STRING);

        return result;
    }

}
