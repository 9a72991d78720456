package cn.kinyun.wework.sdk.entity.external.statistic;

/**
 * Stand-in for the WeWork SDK type of this name, which no registry serves: the code uses it only in
 * signatures, so it carries no members.
 */
public class BehaviorData {
}
