/*
 * Writes an Integer flag as a Chinese yes-or-no text cell.
 */
package com.baijiayun.duanxunbao.common.excel;

import com.alibaba.excel.converters.Converter;
import com.alibaba.excel.converters.WriteConverterContext;
import com.alibaba.excel.enums.CellDataTypeEnum;
import com.alibaba.excel.metadata.data.WriteCellData;

import java.util.List;

import org.apache.commons.lang3.math.NumberUtils;

public class TrueOrFalseConvertor implements Converter<Integer> {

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

        Integer val = context.getValue();
        // Only null and 0 give "否", and every other value, including negatives and 2, gives "是".
        // Integer.equals compares by value, so any boxed 0 matches.
        String value = val == null || NumberUtils.INTEGER_ZERO.equals(val) ? "否" : "是";

        WriteCellData<String> result = new WriteCellData<>();
        result.setStringValue(value);
        result.setType(CellDataTypeEnum.STRING);

        return result;
    }
}
