/*
 * Wraps every response in a code, a message, optional data and optional paging info, built through
 * static factories. Success and error results are both created by error(Integer, String), which
 * sets only the code and the message. The ok variants then add data and the page. isSuccess
 * compares the code with ResultCode.SUCCESS, and both boolean helpers are kept out of JSON output.
 */
package com.baijiayun.duanxunbao.common.dto;

import com.baijiayun.duanxunbao.common.enums.ResultCode;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import lombok.Data;

/**
 * 统一返回结果
 */
@Data
public class Result<T> implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer code;

    private String msg;

    private T data;

    private PageDto pageDto;

    public static <T> Result<T> ok() {
        return ok(null);
    }

    public static <T> Result<T> ok(T data) {
        Result<T> result = of(ResultCode.SUCCESS);
        result.setData(data);
        return result;
    }

    public static <E> Result<List<E>> ok(List<E> data, PageDto pageDto) {
        // Builds through ok(data) first, so the list result keeps the success code and message,
        // then attaches the page.
        Result<List<E>> result = ok(data);
        result.setPageDto(pageDto);
        return result;
    }

    public static <T> Result<T> error(String msg) {
        return error(ResultCode.SYSTEM_ERROR, msg);
    }

    public static <T> Result<T> error(Integer code, String msg) {
        Result<T> result = new Result<>();
        result.setCode(code);
        result.setMsg(msg);
        return result;
    }

    public static <T> Result<T> error(ResultError error) {
        return of(error);
    }

    public static <T> Result<T> error(ResultError error, String msg) {
        return error(error.getCode(), msg);
    }

    /**
     * Copies only the code and message of another result, so a failure can be passed on under a
     * different data type.
     */
    public static <T> Result<T> error(Result<?> other) {
        return error(other.getCode(), other.getMsg());
    }

    /**
     * Takes both the code and the default message from the error definition.
     */
    private static <T> Result<T> of(ResultError error) {
        return error(error.getCode(), error.getMsg());
    }

    @JsonIgnore
    public boolean isSuccess() {
        return Objects.equals(ResultCode.SUCCESS.getCode(), code);
    }

    @JsonIgnore
    public boolean isDataValid() {
        // True only for a success code with non-null data; a successful ok() with no data is
        // false.
        return isSuccess() && data != null;
    }
}
