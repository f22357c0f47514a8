-- The operation-log table, made at start when missing.
create table if not exists sys_operation_log (
    id bigint primary key,
    user_id varchar(255),
    log_type varchar(255),
    user_ip varchar(255),
    request_api varchar(255),
    form_method varchar(255),
    class_method varchar(255),
    succeed varchar(255),
    request_args text,
    return_message text,
    failed_message text,
    update_time datetime
) default charset = utf8mb4;
