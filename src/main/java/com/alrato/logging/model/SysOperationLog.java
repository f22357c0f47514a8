/*
 * One stored operation-log row of sys_operation_log. It has LoggingDTO's properties, but a Long
 * key, and Lombok @Data generates its accessors.
 */
package com.alrato.logging.model;

import java.util.Date;

import lombok.Data;

@Data
public class SysOperationLog {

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
