/*
 * Criteria of the mapper's by-example calls: the Criteria in oredCriteria are ORed, and each ANDs
 * its conditions, a column test with a value.
 */
package com.alrato.logging.model;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.Getter;

@Data
public class SysOperationLogExample {

    private String orderByClause;

    private boolean distinct;

    private List<Criteria> oredCriteria = new ArrayList<>();

    public Criteria or() {
        Criteria criteria = new Criteria();
        oredCriteria.add(criteria);
        return criteria;
    }

    public Criteria createCriteria() {
        return oredCriteria.isEmpty() ? or() : new Criteria();
    }

    @Getter
    public static class Criteria {

        private final List<Criterion> criteria = new ArrayList<>();

        public Criteria andUserIdEqualTo(String value) {
            criteria.add(new Criterion("user_id =", value));
            return this;
        }

        public Criteria andLogTypeEqualTo(String value) {
            criteria.add(new Criterion("log_type =", value));
            return this;
        }
    }

    public record Criterion(String condition, Object value) {
    }
}
