/*
 * Runs the mapper's calls and the log tasks against MariaDB, from BackEndApplication's context.
 */
package com.alrato.logging;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.alrato.common.utils.KeyUtil;
import com.alrato.logging.dao.SysOperationLogMapper;
import com.alrato.logging.dto.LoggingDTO;
import com.alrato.logging.model.SysOperationLog;
import com.alrato.logging.model.SysOperationLogExample;
import com.alrato.logging.support.factory.LogTaskFactory;

import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * Every row the tests write has user "tester", so cleanUp's delete by byUser removes each of them
 * after each test.
 */
@SpringBootTest
class OperationLogTest {

    @Autowired
    SysOperationLogMapper mapper;

    /**
     * Sets only the key, user and log type, leaving the other columns null; the random key keeps
     * rows within a test from colliding.
     */
    static SysOperationLog row(String logType) {
        SysOperationLog row = new SysOperationLog();
        row.setId(KeyUtil.getUUIDKey());
        row.setUserId("tester");
        row.setLogType(logType);
        return row;
    }

    /**
     * Sets every column, with a fixed updateTime, so a row read back can be compared with equals.
     */
    static SysOperationLog full() {
        SysOperationLog row = row("登录");
        row.setUserIp("::1");
        row.setRequestApi("/a");
        row.setFormMethod("GET");
        row.setRequestArgs("{}");
        row.setClassMethod("m");
        row.setSucceed("true");
        row.setReturnMessage("ok");
        row.setFailedMessage("no");
        row.setUpdateTime(new Date(1700000000000L));
        return row;
    }

    static SysOperationLogExample byUser() {
        SysOperationLogExample example = new SysOperationLogExample();
        example.createCriteria().andUserIdEqualTo("tester");
        return example;
    }

    @AfterEach
    void cleanUp() {
        mapper.deleteByExample(byUser());
    }

    @Test
    void insertsReadsUpdatesAndDeletesByKey() {
        // sparse goes in through insertSelective with a null log type; change carries only a key,
        // the user and a log type.
        SysOperationLog full = full(), sparse = row(null), change = row("退出");
        mapper.insert(full);
        mapper.insertSelective(sparse);
        assertEquals(full, mapper.selectByPrimaryKey(full.getId()));
        change.setId(full.getId());
        // The selective update writes only change's non-null fields, so the full row keeps its
        // other columns and only its log type becomes 退出.
        assertEquals(1, mapper.updateByPrimaryKeySelective(change));
        full.setLogType("退出");
        assertEquals(full, mapper.selectByPrimaryKey(full.getId()));
        // The full update also writes change's null fields, so afterwards the row equals change.
        assertEquals(1, mapper.updateByPrimaryKey(change));
        assertEquals(change, mapper.selectByPrimaryKey(full.getId()));
        assertEquals(1, mapper.deleteByPrimaryKey(full.getId()));
        // Only sparse is left, since its key was never touched.
        assertEquals(List.of(sparse), mapper.selectByExample(byUser()));
    }

    @Test
    void selectsCountsUpdatesAndDeletesByCriteria() {
        // other has a null log type, so neither Criteria below matches it.
        SysOperationLog in = full(), out = row("退出"), other = row(null), change = row("退出");
        List.of(in, out, other).forEach(mapper::insert);
        SysOperationLogExample example = new SysOperationLogExample();
        example.createCriteria().andUserIdEqualTo("tester").andLogTypeEqualTo("登录");
        example.or().andUserIdEqualTo("tester").andLogTypeEqualTo("退出");
        example.setOrderByClause("id desc");
        // With id desc, the order of in and out depends on which random key is larger.
        assertEquals(in.getId() > out.getId() ? List.of(in, out) : List.of(out, in), mapper.selectByExample(example));
        assertEquals(2, mapper.countByExample(example));

        // Both matched rows get change's user and log type; their keys stay as they were.
        assertEquals(2, mapper.updateByExampleSelective(change, example));
        in.setLogType("退出");
        assertEquals(in, mapper.selectByPrimaryKey(in.getId()));
        // Every column except the key is set from change, so in's row then equals change carrying
        // in's key.
        assertEquals(2, mapper.updateByExample(change, example));
        change.setId(in.getId());
        assertEquals(change, mapper.selectByPrimaryKey(in.getId()));
        // Both rows now have log type 退出, so the second Criteria matches both of them.
        assertEquals(2, mapper.deleteByExample(example));
        assertEquals(List.of(other), mapper.selectByExample(byUser()));
    }

    @Test
    void eachTaskWritesOneRowWithItsLabel() {
        SysOperationLog expected = full();
        LoggingDTO dto = new LoggingDTO();
        // Copies the properties that full() set into the DTO that the tasks read.
        BeanUtils.copyProperties(expected, dto);
        List<String> labels = List.of("用户登录日志", "用户退出日志", "用户注册日志", "业务操作日志", "业务异常日志");
        var tasks = List.of(LogTaskFactory.loginLog(dto), LogTaskFactory.exitLog(dto), LogTaskFactory.registerLog(dto),
                LogTaskFactory.bussinssLog(dto), LogTaskFactory.exceptionLog(dto));
        // run() executes each task on this thread rather than on a Timer, so its row is there
        // before the select.
        for (int i = 0; i < 5; i++) {
            tasks.get(i).run();
            List<SysOperationLog> rows = mapper.selectByExample(byUser());
            // Each task makes its own key, so the expected row takes the key from the row read
            // back.
            expected.setId(rows.get(0).getId());
            expected.setLogType(labels.get(i));
            // Comparing lists shows that exactly one row was written, with the label at the task's
            // position in labels.
            assertEquals(List.of(expected), rows);
            // Clears the row so that the next task's select sees only its own.
            mapper.deleteByExample(byUser());
        }
    }

    @Test
    void failedInsertIsCaughtAndWritesNoRow() {
        LoggingDTO dto = new LoggingDTO();
        dto.setUserId("tester");
        // A 256-character succeed value that the test expects the insert to reject; run() has to
        // return without throwing and leave no row.
        dto.setSucceed("x".repeat(256));
        LogTaskFactory.exceptionLog(dto).run();
        assertEquals(0, mapper.countByExample(byUser()));
    }
}
