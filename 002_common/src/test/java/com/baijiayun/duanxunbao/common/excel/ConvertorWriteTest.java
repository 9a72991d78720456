/*
 * Writes three rows through EasyExcel with one custom converter per column, then reads the file
 * back as raw strings. The check is on the text each converter puts in the cells: names, dates,
 * prices, durations and yes/no flags.
 */
package com.baijiayun.duanxunbao.common.excel;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.excel.EasyExcel;
import com.alibaba.excel.annotation.ExcelProperty;
import com.baijiayun.duanxunbao.common.dto.IdAndNameDto;

import java.io.File;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConvertorWriteTest {

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class Row {
        @ExcelProperty(value = "who", converter = IdAndNameConvertor.class)
        private IdAndNameDto who;
        @ExcelProperty(value = "day", converter = LongTime2DayConvertor.class)
        private Long day;
        @ExcelProperty(value = "time", converter = LongTime2StrConvertor.class)
        private Long time;
        @ExcelProperty(value = "price", converter = PriceConvertor.class)
        private Long price;
        @ExcelProperty(value = "length", converter = SecondToTimeStrConvertor.class)
        private Integer length;
        @ExcelProperty(value = "flag", converter = TrueOrFalseConvertor.class)
        private Integer flag;
    }

    @Test
    void cellsShowConvertedValues(@TempDir File dir) {
        IdAndNameDto who = new IdAndNameDto();
        who.setName("Li");
        // The timestamp is built in the system zone, so the date and time strings expected below
        // hold in any time zone.
        long at = LocalDateTime.of(2024, 3, 5, 14, 7, 9).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        File file = new File(dir, "rows.xlsx");

        EasyExcel.write(file, Row.class).sheet("s").doWrite(List.of(
                new Row(who, at, at, 15000L, 3 * 3600 + 30 * 60 + 10, 2),
                new Row(who, 0L, -1L, 100000L, 3600, 0),
                new Row(who, 0L, 0L, 15000L, 0, -1)));
        // Reading without a row class returns one map per data row, keyed by column index 0 to 5
        // in field order, and the header row is skipped.
        List<Map<Integer, String>> rows = EasyExcel.read(file).sheet().doReadSync();

        // 15000 shows as "1.5", and 3 * 3600 + 30 * 60 + 10 seconds shows as hours, minutes and
        // seconds; flag 2 reads as yes.
        assertThat(rows.get(0)).containsValues("Li", "2024-03-05", "2024-03-05 14:07:09", "1.5", "3小时30分钟10秒", "是");
        assertThat(rows.get(1).get(5)).isEqualTo("否");
        assertThat(rows.get(1).get(4)).isEqualTo("1小时");
        // 100000 shows as "10.0", 3600 seconds as just "1小时", and flag 0 as no.
        assertThat(rows.get(1).get(3)).isEqualTo("10.0");
        assertThat(rows.get(1).get(1)).isNull();
        // Zero for the day and -1 for the time both leave the cells empty, which read back as
        // null.
        assertThat(rows.get(1).get(2)).isNull();
        // Zero seconds prints as "00分00秒", and flag -1 reads as yes, so only 0 maps to no.
        assertThat(rows.get(2).get(4)).isEqualTo("00分00秒");
        assertThat(rows.get(2).get(5)).isEqualTo("是");
    }
}
