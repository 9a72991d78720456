/*
 * Carries a list of phone strings as a request body. Equality and hashing depend only on that
 * list.
 */
package com.baijiayun.duanxunbao.base.cachephone;

import java.util.List;

public class PhoneListReqDto {
    private List<String> phones;

    /**
     * Stores the given list reference without copying it. A null list is accepted, and equals and
     * hashCode treat null as a value of its own.
     */
    public PhoneListReqDto(List<String> phones) {
        this.phones = phones;
    }

    public List<String> getPhones() {
        return this.phones;
    }

    public void setPhones(final List<String> phones) {
        this.phones = phones;
    }

    /**
     * Two instances are equal when both lists are null or the lists are equal by List.equals, so
     * element order matters. canEqual is called on the other object so a subclass can refuse the
     * match.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof PhoneListReqDto)) {
            return false;
        } else {
            PhoneListReqDto other = (PhoneListReqDto)o;
            if (!other.canEqual(this)) {
                return false;
            } else {
                phonesMatch: {
                    Object this$phones = this.getPhones();
                    Object other$phones = other.getPhones();
                    if (this$phones == null) {
                        if (other$phones == null) {
                            break phonesMatch;
                        }
                    } else if (this$phones.equals(other$phones)) {
                        break phonesMatch;
                    }

                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof PhoneListReqDto;
    }

    /**
     * Uses 43 for a null list and 59 as the multiplier. A null list hashes to 1*59+43 = 102, and
     * an empty list hashes to 1*59+1 = 60.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $phones = this.getPhones();
        result = result * PRIME + ($phones == null ? 43 : $phones.hashCode());
        return result;
    }

    public String toString() {
        return "PhoneListReqDto(phones=" + this.getPhones() + ")";
    }

}
