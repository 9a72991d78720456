/*
 * Routes one Canal change message to the insert, update, delete or truncate callback by its type,
 * and offers a helper that turns each changed row map into a typed object. Implementors must
 * supply insert and update, while delete and truncate do nothing unless overridden.
 */
package com.baijiayun.duanxunbao.common.kafka.canal;

import com.baijiayun.duanxunbao.common.dto.CanalKafkaData;
import com.baijiayun.duanxunbao.common.utils.JacksonUtil;

import java.util.Locale;
import java.util.Map;
import java.util.function.Consumer;

import org.slf4j.Logger;

public interface CanalKafkaDataHandler {


    default void sync(Logger log, CanalKafkaData canalKafkaData) {
        // Upper-casing lets "insert" and "INSERT" both match; a null type throws here before any
        // callback runs.
        String sqlType = canalKafkaData.getType().toUpperCase(Locale.getDefault());
        switch (sqlType) {
            case "INSERT":
                onBinlogInsert(canalKafkaData);
                break;
            case "UPDATE":
                onBinlogUpdate(canalKafkaData);
                break;
            case "DELETE":
                onBinlogDelete(canalKafkaData);
                break;
            case "TRUNCATE":
                onBinlogTruncate(canalKafkaData);
                break;
            // Any other type is logged at info level and otherwise ignored.
            default:
                log.info("Unsupported sqlType:{}", sqlType);
        }
    }


    void onBinlogInsert(CanalKafkaData canalKafkaData);

    void onBinlogUpdate(CanalKafkaData canalKafkaData);

    default void onBinlogDelete(CanalKafkaData canalKafkaData) {

    }

    default void onBinlogTruncate(CanalKafkaData canalKafkaData) {

    }

    /**
     * Each row map is converted to clazz by writing it as JSON and parsing it back, then passed to
     * func. If conversion or func throws, the row is logged with its table and skipped, so the
     * later rows still run.
     */
    default <T> void foreach(Logger log, CanalKafkaData data, Class<T> clazz, Consumer<T> func) {
        for (Map<String, String> map : data.getData()) {
            try {
                T obj = JacksonUtil.str2Obj(JacksonUtil.obj2Str(map), clazz);
                func.accept(obj);
            } catch (Exception e) {
                log.error("Parse {} failed:{}", data.getTable(), map, e);
            }
        }
    }


}
