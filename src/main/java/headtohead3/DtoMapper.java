package headtohead3;

import flow.Mapper;

/**
 * Marker for Mapper implementations; it adds no members of its own.
 */
public interface DtoMapper extends Mapper {}
