/*
 * Holds the criteria of the mapper's by-example calls: each Criteria ANDs its conditions, and the
 * Criteria in oredCriteria are ORed. Each condition is a column test and a value bound with #{}.
 */
package com.alrato.logging.model;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.Getter;
import lombok.Value;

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
        Criteria criteria = new Criteria();
        if (oredCriteria.isEmpty()) {
            oredCriteria.add(criteria);
        }
        return criteria;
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

    @Value
    public static class Criterion {

        String condition;

        Object value;
    }
}
