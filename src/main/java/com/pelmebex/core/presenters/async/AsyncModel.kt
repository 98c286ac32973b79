package com.pelmebex.core.presenters.async

/**
 * Binds the message, command and state types of one asynchronous state machine: its merger and
 * its message processor.
 */
interface AsyncModel<MessageType, CommandType, StateType> :
    AsyncStateMerger<CommandType, StateType>,
    AsyncMessageProcessor<MessageType, CommandType, StateType>
