/*
 * Carries the request and outcome details of one logged user action. Lombok @Data generates its
 * accessors, equals, hashCode and toString, and LogTaskFactory copies matching properties from it
 * into the stored entity.
 */
package com.alrato.logging.dto;

import java.util.Date;

import lombok.Data;

@Data
public class LoggingDTO {

    private String id;

    //用户id
    private String userId;

    //日志类型
    private String logType;

    //用户IP
    private String userIp;

    //请求API
    private String requestApi;

    //提交方式
    private String formMethod;

    //请求参数
    private String requestArgs;

    //请求方法
    private String classMethod;

    //是否成功
    private String succeed;

    //返回消息
    private String returnMessage;

    //失败消息
    private String failedMessage;

    //更新时间
    private Date updateTime;
}
