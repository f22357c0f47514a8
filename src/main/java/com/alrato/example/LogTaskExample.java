/*
 * Example: runs the five log tasks for two users on a Timer, then prints the rows that they wrote.
 */
package com.alrato.example;

import com.alrato.BackEndApplication;
import com.alrato.logging.dao.SysOperationLogMapper;
import com.alrato.logging.dto.LoggingDTO;
import com.alrato.logging.model.SysOperationLogExample;
import com.alrato.logging.support.factory.LogTaskFactory;

import java.util.List;
import java.util.Timer;

import org.springframework.boot.SpringApplication;
import org.springframework.context.ConfigurableApplicationContext;

public class LogTaskExample {

    /**
     * Deletes any earlier rows of the two example users first, so the count below reaches ten only
     * through the rows written by this run's tasks.
     */
    public static void main(String[] args) throws InterruptedException {
        ConfigurableApplicationContext context = SpringApplication.run(BackEndApplication.class, args);
        SysOperationLogMapper mapper = context.getBean(SysOperationLogMapper.class);
        SysOperationLogExample example = new SysOperationLogExample();
        // createCriteria adds the first Criteria because the list is still empty, and or() adds a
        // second one; the two are ORed, so the example matches rows of either user.
        example.createCriteria().andUserIdEqualTo("example-alice");
        example.or().andUserIdEqualTo("example-bob");
        mapper.deleteByExample(example);

        // One Timer thread runs the scheduled tasks one after another, and a delay of 0 starts
        // each as soon as that thread is free.
        Timer timer = new Timer();
        for (String user : List.of("example-alice", "example-bob")) {
            LoggingDTO ok = new LoggingDTO(), failed = new LoggingDTO();
            ok.setUserId(user);
            ok.setSucceed("true");
            failed.setUserId(user);
            failed.setSucceed("false");
            // Five tasks per user make ten rows in all; only the exception task gets the DTO whose
            // succeed is "false".
            List.of(LogTaskFactory.registerLog(ok), LogTaskFactory.loginLog(ok), LogTaskFactory.bussinssLog(ok),
                    LogTaskFactory.exceptionLog(failed), LogTaskFactory.exitLog(ok)).forEach(task -> timer.schedule(task, 0));
        }
        // Waits, five seconds at most, for the ten rows.
        for (int i = 0; i < 50 && mapper.countByExample(example) < 10; i++) {
            Thread.sleep(100);
        }
        // The count can be below ten when the five-second wait ran out first.
        System.out.println(mapper.countByExample(example) + " rows:");
        mapper.selectByExample(example).forEach(row -> System.out.println(
                row.getId() + " " + row.getLogType() + " " + row.getUserId() + " succeed=" + row.getSucceed()));
        // new Timer() starts a non-daemon thread, which would keep the JVM running until it is
        // cancelled.
        timer.cancel();
        context.close();
    }
}
