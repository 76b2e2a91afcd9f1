// Stand-in for NeoForge's IAttachmentHolder.
package net.neoforged.neoforge.attachment;

public interface IAttachmentHolder {
    <T> T getData(AttachmentType<T> type);

    <T> T setData(AttachmentType<T> type, T data);
}
