/*
 * EasyExcel write converter that renders an IdAndNameDto as a plain text cell.
 */
package com.baijiayun.duanxunbao.common.excel;

import com.alibaba.excel.converters.Converter;
import com.alibaba.excel.converters.WriteConverterContext;
import com.alibaba.excel.enums.CellDataTypeEnum;
import com.alibaba.excel.metadata.data.WriteCellData;
import com.baijiayun.duanxunbao.common.dto.IdAndNameDto;

/**
 * @brief excel idAndName 类型转换器
 */
public class IdAndNameConvertor implements Converter<IdAndNameDto> {

    @Override
    public CellDataTypeEnum supportExcelTypeKey() {
        return CellDataTypeEnum.STRING;
    }

    @Override
    public Class<?> supportJavaTypeKey() {
        return IdAndNameDto.class;
    }

    @Override
    public WriteCellData<?> convertToExcelData(WriteConverterContext<IdAndNameDto> context) {
        IdAndNameDto dto = context.getValue();
        WriteCellData<String> result = new WriteCellData<>();
        // Only the name is written and the id is left out, so two entries with the same name look
        // identical in the sheet.
        result.setStringValue(dto.getName());
        // Setting the type to STRING matches supportExcelTypeKey, so the writer treats the value
        // as text.
        result.setType(CellDataTypeEnum.STRING);

        return result;
    }
}
