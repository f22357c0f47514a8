/*
 * Declares the MyBatis operations that count, read, insert, update and delete operation-log rows,
 * either by a Long key or by criteria held in a SysOperationLogExample.
 */
package com.alrato.logging.dao;

import com.alrato.logging.model.SysOperationLog;
import com.alrato.logging.model.SysOperationLogExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SysOperationLogMapper {
    int countByExample(SysOperationLogExample example);

    int deleteByExample(SysOperationLogExample example);

    int deleteByPrimaryKey(Long id);

    int insert(SysOperationLog record);

    int insertSelective(SysOperationLog record);

    List<SysOperationLog> selectByExample(SysOperationLogExample example);

    SysOperationLog selectByPrimaryKey(Long id);

    int updateByExampleSelective(@Param("record") SysOperationLog record, @Param("example") SysOperationLogExample example);

    int updateByExample(@Param("record") SysOperationLog record, @Param("example") SysOperationLogExample example);

    int updateByPrimaryKeySelective(SysOperationLog record);

    int updateByPrimaryKey(SysOperationLog record);
}
