/*
 * Writes a long price, divided by 10000, as a decimal string cell.
 */
package com.baijiayun.duanxunbao.common.excel;

import com.alibaba.excel.converters.Converter;
import com.alibaba.excel.converters.WriteConverterContext;
import com.alibaba.excel.enums.CellDataTypeEnum;
import com.alibaba.excel.metadata.data.WriteCellData;

import java.util.List;

public class PriceConvertor implements Converter<Long> {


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
        Long price = context.getValue();
        String value;
        if(price == null) {
            // A null price prints as "0", while a stored 0 takes the other branch and prints
            // "0.0".
            value = "0";
        }else {
            // For example 15000 becomes "1.5" and 100000 becomes "10.0", because Double.toString
            // keeps at least one decimal place.
            double priceInYuan = price / 10000.0;
            // Double.toString switches to exponent form at 10^7, so a price of 10^11 or more
            // prints like "1.0E7". Negative prices keep their sign, so -5000 gives "-0.5".
            value = Double.toString(priceInYuan);
        }
        WriteCellData<String> result = new WriteCellData<>();
        result.setStringValue(value);
        result.setType(CellDataTypeEnum.STRING);

        return result;
    }
}
