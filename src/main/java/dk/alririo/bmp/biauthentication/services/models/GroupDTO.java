/*
 * Describes a group with a name, an image URL and an owner, on top of the synchronised fields from
 * AbstractSyncableDTO. Setting the owner also keeps ownerUserId in step, and update copies another
 * group's identity fields through that same setter.
 */
package dk.alririo.bmp.biauthentication.services.models;

/**
 * Group dto class
 */
public class GroupDTO extends AbstractSyncableDTO {

    private String groupImageUrl;
    private String name;
    private Long ownerUserId;

    /**
     * Overrides the base setter so that every owner change also updates ownerUserId; a null owner
     * sets ownerUserId to null.
     */
    @Override
    public void setOwner(UserDTO owner) {
        this.owner = owner;
        this.setOwnerUserId(owner != null?owner.getId():null);
    }
    /**
     * Update object
     * @param group group dto
     */
    public void update(GroupDTO group) {
        // Copies only id, name, owner and elementKey. The groupImageUrl, the timestamps and the
        // other synchronised fields keep their current values, while ownerUserId follows the owner
        // through setOwner.
        setId(group.getId());
        this.name = group.getName();
        this.setOwner(group.getOwner());
        this.elementKey = group.getElementKey();
    }
    /**
     * Equals method
     * @param o object
     * @return boolean
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass())   return false;

        GroupDTO groupDTO = (GroupDTO) o;

        // Groups are equal when elementKey (null matching null), name and owner all match; owners
        // are compared by id only, so two distinct UserDTO objects with the same id count as the
        // same owner.
        if (elementKey != null ? !elementKey.equals(groupDTO.elementKey) : groupDTO.elementKey != null) return false;
        if (!name.equals(groupDTO.name)) return false;
        if (owner != null ? (groupDTO.owner == null || !owner.getId().equals(groupDTO.owner.getId())) : groupDTO.owner != null)
            return false;

        return true;
    }
    /**
     * Get hash code
     * @return number
     */
    @Override
    public int hashCode() {
        // Combines name, owner and elementKey with the usual multiplier of 31; the owner
        // contributes its own hashCode rather than its id.
        int result = name.hashCode();
        result = 31 * result + (owner != null ? owner.hashCode() : 0);
        result = 31 * result + (elementKey != null ? elementKey.hashCode() : 0);
        return result;
    }

    public String getGroupImageUrl() {
        return groupImageUrl;
    }

    public String getName() {
        return name;
    }

    public Long getOwnerUserId() {
        return ownerUserId;
    }

    public void setGroupImageUrl(String groupImageUrl) {
        this.groupImageUrl = groupImageUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOwnerUserId(Long ownerUserId) {
        this.ownerUserId = ownerUserId;
    }
}
