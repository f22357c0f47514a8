/*
 * Builds TimerTask objects that each write one operation-log row when run. Each task copies the
 * captured LoggingDTO onto a new SysOperationLog by matching property names. It then replaces the
 * id with a fresh key, sets a fixed log-type label and inserts the row through the shared mapper.
 * Failures are caught inside run, so a scheduler running the task never sees an exception from it.
 */
package com.alrato.logging.support.factory;

import com.alrato.common.utils.KeyUtil;
import com.alrato.common.utils.SpringContextHolder;
import com.alrato.logging.dao.SysOperationLogMapper;
import com.alrato.logging.dto.LoggingDTO;
import com.alrato.logging.model.SysOperationLog;

import java.util.TimerTask;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;

public class LogTaskFactory {

    private static final Logger log = LoggerFactory.getLogger(LogTaskFactory.class);

    /**
     * This is resolved once, when the class is first initialized, so the Spring context must
     * already be reachable through SpringContextHolder by then. All tasks share this one mapper.
     */
    private static SysOperationLogMapper sysOperationLogMapper = SpringContextHolder.getBean(SysOperationLogMapper.class);

    /**
     * The private constructor leaves the static factory methods as the only way in.
     */
    private LogTaskFactory() {
    }

    /**
     * The DTO is captured by reference, not copied. Changes made to it before the task runs
     * therefore appear in the saved row.
     */
    public static TimerTask loginLog(final LoggingDTO loggingDTO) {
        return new TimerTask() {
            @Override
            public void run() {
                try {
                    SysOperationLog sysOperationLog = new SysOperationLog();
                    // Only same-named properties with assignable types are copied. Any id or
                    // logType taken from the DTO is overwritten by the next two lines.
                    BeanUtils.copyProperties(loggingDTO,sysOperationLog);
                    // A fresh key per run means each run inserts a new row, even if the same DTO
                    // or task is used twice.
                    sysOperationLog.setId(KeyUtil.getUUIDKey());
                    sysOperationLog.setLogType("用户登录日志");
                    // The returned row count is ignored, so an insert that affects no row goes
                    // unnoticed.
                    sysOperationLogMapper.insertSelective(sysOperationLog);
                } catch (Exception e) {
                    // Only the message goes to the logger. The full stack trace goes to standard
                    // error.
                    e.printStackTrace();
                    log.error("写入用户登录日志异常: {}", e.getMessage());
                }
            }
        };
    }

    /**
     * This works the same way as loginLog, but labels the row as a user exit.
     */
    public static TimerTask exitLog(final LoggingDTO loggingDTO) {
        return new TimerTask() {
            @Override
            public void run() {
                try {
                    SysOperationLog sysOperationLog = new SysOperationLog();
                    BeanUtils.copyProperties(loggingDTO,sysOperationLog);
                    sysOperationLog.setId(KeyUtil.getUUIDKey());
                    sysOperationLog.setLogType("用户退出日志");
                    sysOperationLogMapper.insertSelective(sysOperationLog);
                } catch (Exception e) {
                    e.printStackTrace();
                    log.error("写入用户退出日志异常: {}", e.getMessage());
                }
            }
        };
    }

    /**
     * This works the same way as loginLog, but labels the row as a user registration.
     */
    public static TimerTask registerLog(final LoggingDTO loggingDTO){
        return new TimerTask() {
            @Override
            public void run() {
                try {
                    SysOperationLog sysOperationLog = new SysOperationLog();
                    BeanUtils.copyProperties(loggingDTO,sysOperationLog);
                    sysOperationLog.setId(KeyUtil.getUUIDKey());
                    sysOperationLog.setLogType("用户注册日志");
                    sysOperationLogMapper.insertSelective(sysOperationLog);
                } catch (Exception e) {
                    e.printStackTrace();
                    log.error("写入用户注册日志异常: {}", e.getMessage());
                }
            }
        };
    }

    /**
     * This works the same way as loginLog, but labels the row as a business operation.
     */
    public static TimerTask bussinssLog(final LoggingDTO loggingDTO){
        return new TimerTask() {
            @Override
            public void run() {
                try {
                    SysOperationLog sysOperationLog = new SysOperationLog();
                    BeanUtils.copyProperties(loggingDTO,sysOperationLog);
                    sysOperationLog.setId(KeyUtil.getUUIDKey());
                    sysOperationLog.setLogType("业务操作日志");
                    sysOperationLogMapper.insertSelective(sysOperationLog);
                } catch (Exception e) {
                    e.printStackTrace();
                    log.error("写入业务操作日志异常: {}", e.getMessage());
                }
            }
        };
    }

    /**
     * This works the same way as loginLog, but labels the row as a business exception. The failure
     * details come from the DTO's failedMessage and succeed fields.
     */
    public static TimerTask exceptionLog(final LoggingDTO loggingDTO){
        return new TimerTask() {
            @Override
            public void run() {
                try {
                    SysOperationLog sysOperationLog = new SysOperationLog();
                    BeanUtils.copyProperties(loggingDTO,sysOperationLog);
                    sysOperationLog.setId(KeyUtil.getUUIDKey());
                    sysOperationLog.setLogType("业务异常日志");
                    sysOperationLogMapper.insertSelective(sysOperationLog);
                } catch (Exception e) {
                    e.printStackTrace();
                    log.error("写入业务异常日志异常: {}", e.getMessage());
                }
            }
        };
    }
}
