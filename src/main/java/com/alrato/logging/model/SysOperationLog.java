/*
 * One row of sys_operation_log: LoggingDTO's properties, with a Long key.
 */
package com.alrato.logging.model;

import java.util.Date;

import lombok.Data;

@Data
public class SysOperationLog {

    /**
     * The tests fill it from KeyUtil.getUUIDKey, which never gives a negative value.
     */
    private Long id;

    private String userId;

    private String logType;

    private String userIp;

    private String requestApi;

    private String formMethod;

    private String requestArgs;

    private String classMethod;

    private String succeed;

    private String returnMessage;

    private String failedMessage;

    private Date updateTime;
}
